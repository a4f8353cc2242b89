import javax.microedition.lcdui.Font;

/**
 * Shared proportional fonts created once at class load.
 */
class Fonts{
	final static Font largeFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
	final static Font smallFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
}
