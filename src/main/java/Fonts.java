import javax.microedition.lcdui.Font;

/**
 * Shared proprietary fonts created once at class load; style 0 means plain.
 */
class Fonts{
	final static Font largeFont = Font.getFont(Font.FACE_PROPORTIONAL, 0, Font.SIZE_LARGE);
	final static Font smallFont = Font.getFont(Font.FACE_PROPORTIONAL, 0, Font.SIZE_SMALL);
}
