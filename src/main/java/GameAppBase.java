/*
 * Runs a MIDlet that passes a launch-based trial billing check on its first start in this run,
 * then builds a game canvas and a splash screen; if the check fails, the MIDlet ends. Later
 * resumes skip the check and go to startGameApp, which builds the canvas only once and otherwise
 * just shows it again. A short limit value is kept as the single record of an RMS store. Whenever
 * reading that record fails, the default is written back and returned.
 */
import com.sincetimes.billing.midp.TrialOnLaunches;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * 游戏启动类：启动时先做试玩计费检查，再创建画布并显示启动画面。
 */
public class GameAppBase extends MIDlet {
	public GameCanvas canvas;
	public SplashScreen splashScreen;
	boolean splashDone = false;

	private String label = null;
	private short state = 0;
	boolean initializing = true;
	private final String recordStoreName = "DIGIRED_EVA_LIMIT";

	public GameAppBase()
	{
		try
		{
			// Both exceptions are ignored so that construction goes ahead without audio. Nothing
			// keeps this player, so it is closed at once.
			Manager.createPlayer(
					this.getClass().getResourceAsStream("/res/fire.mid"),
					"audio/midi").close();
		}
		catch (MediaException e)
		{
		} catch (IOException e)
		{

		}
	}

	private static boolean isMasTrialStarted = false;

	/**
	 * 记录中没有可用数据时使用的默认限制值
	 */
	private short limit = 0;

	/**
	 * MIDlet 启动时调用；首次启动时进行试玩计费检查，未通过则退出
	 */
	protected void startApp() throws MIDletStateChangeException
	{

		// The flag is static, so the check runs once per VM run and not again when the app resumes
		// after pauseApp.
		if (!isMasTrialStarted)
		{
			if (!TrialOnLaunches.checkOnLaunchesBilling(this))
			{
				// Returning here means no canvas or splash is created once destruction has been
				// requested.
				notifyDestroyed();
				return;
			} else
			{
				isMasTrialStarted = true;
			}
		}
		startGameApp();
	}

	/**
	 * 启动游戏：先启动画布的计时器，再重绘并等待绘制完成，最后初始化画布
	 */
	void launchGame()
	{
		canvas.startTimer();

		// serviceRepaints blocks until the pending paint finishes, so initialize runs only after
		// the first frame is drawn.
		canvas.repaint();
		canvas.serviceRepaints();
		canvas.initialize();

	}

	/**
	 * 首次启动时创建画布与启动画面，之后只重新显示画布
	 */
	protected void startGameApp() throws MIDletStateChangeException
	{
		// The canvas is null on the first start and after destroyApp clears it; in every other
		// case the existing canvas is only shown again.
		if (canvas == null)
		{
			canvas = new GameCanvas(this);

			splashScreen = new SplashScreen(canvas);

			// The canvas is made current before the splash runs, because the splash screen is
			// built on this canvas.
			Display.getDisplay(this).setCurrent(canvas);
			splashScreen.loadMonternetLogo();
			splashScreen.runSplash();
		}

		Display.getDisplay(this).setCurrent(canvas);
	}

	protected void pauseApp()
	{

	}

	/**
	 * 销毁
	 */
	protected void destroyApp(boolean unconditional)
			throws MIDletStateChangeException
	{
		canvas = null;
		notifyDestroyed();
	}

	/**
	 * 将限制值写入 "DIGIRED_EVA_LIMIT" 记录库（先删除旧库）
	 * 
	 * @param limit
	 */
	private void saveLimit(short limit)
	{

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		try
		{
			// writeShort stores the value as two big-endian bytes, which readShort in loadLimit
			// reads back.
			dos.writeShort(limit);
		} catch (IOException e)
		{
			return;
		}
		byte[] limitDataByte = baos.toByteArray();

		try
		{

			// Deleting first means the fresh store's first record gets ID 1, which loadLimit
			// reads. A failed delete, for example when no store exists yet, is ignored.
			RecordStore.deleteRecordStore("DIGIRED_EVA_LIMIT");

		} catch (RecordStoreException e)
		{

		}

		RecordStore recordStore;

		try
		{

			recordStore = RecordStore.openRecordStore("DIGIRED_EVA_LIMIT", true);

			recordStore.addRecord(limitDataByte, 0, limitDataByte.length);

			recordStore.closeRecordStore();
		} catch (RecordStoreException e)
		{

			return;
		}
		baos = null;
		dos = null;
		limitDataByte = null;
		recordStore = null;
	}

	// 读取限制值；读取失败时写入并返回默认值
	private short loadLimit()
	{
		RecordStore recordStore = null;
		byte[] limitDataByte;
		try
		{
			recordStore = RecordStore.openRecordStore("DIGIRED_EVA_LIMIT",
					false);
			// An existing but empty store gets the default written and returned, so the default
			// starts at 0.
			if (recordStore.getNumRecords() == 0)
			{
				saveLimit(limit);
				return limit;
			}
			limitDataByte = recordStore.getRecord(1);

			recordStore.closeRecordStore();
		} catch (RecordStoreException e)
		{

			// Opening with create set to false throws when the store is missing, and that case
			// also falls back to the default.
			saveLimit(limit);
			return limit;
		}
		ByteArrayInputStream bais = new ByteArrayInputStream(limitDataByte);
		DataInputStream dis = new DataInputStream(bais);
		short ret;
		try
		{
			ret = dis.readShort();
		} catch (IOException e)
		{

			saveLimit(limit);
			return limit;
		}
		bais = null;
		dis = null;
		return ret;
	}
}
