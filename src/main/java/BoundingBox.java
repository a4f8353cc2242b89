/**
 * Derives the corners and center once from left, top, width and height. Field initializers create
 * each Point before the constructor fills it in. Halving truncates, so left 10 and width 5 give
 * center x 12.
 */
class BoundingBox{
	BoundingBox(int left, int top, int width, int height){
		this.topLeft.x = left;
		this.topLeft.y = top;
		this.bottomRight.x = left+width;
		this.bottomRight.y = top+height;
		this.topRight.x = left+width;
		this.topRight.y = top;
		this.bottomLeft.x = left;
		this.bottomLeft.y = top+height;
		this.center.x = left + width/2;
		this.center.y = top + height/2;
		this.width = width;
		this.height = height;
	}
	
	int width;
	int height;
	
	Point bottomLeft = new Point(0,0);
	Point bottomRight = new Point(0,0);
	Point center = new Point(0,0);
	Point topLeft = new Point(0,0);
	Point topRight = new Point(0,0);
}
