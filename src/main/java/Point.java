/**
 * A mutable integer coordinate pair, whose x and y BoundingBox writes directly after construction.
 */
class Point{
	Point(int x, int y){
		this.x = x;
		this.y = y;
	}
	int x;
	int y;
}
