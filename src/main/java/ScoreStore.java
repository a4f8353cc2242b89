import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

class ScoreStore {
	public static int furthestLevel = 0;
	/**
	 * Null until openStore succeeds; every other method needs openStore called first.
	 */
	private static RecordStore store = null;

	public ScoreStore() {
	}

	/** Close the score record store. */
	public static void closeStore() {
		try {
			// Catching Exception also covers a store that was never opened.
			store.closeRecordStore();
		} catch (Exception e) {
			System.out.println("can not close Rms");
		}

	}

	/** Load the furthest level reached from the store; the last record read wins. */
	public static void loadFurthestLevel() {
		RecordEnumeration recordEnumeration = null;
		try {

			recordEnumeration = store.enumerateRecords(null,
					null, false);
			// With no comparator the enumeration order is unspecified, so with several records the
			// kept level depends on that order.
			while (recordEnumeration.hasNextElement()) {

				DataInputStream in = new DataInputStream(
						new ByteArrayInputStream(recordEnumeration.nextRecord()));
				furthestLevel = in.readInt();

				in.close();
			}
		} catch (IOException iOException) {

		} catch (InvalidRecordIDException invalidRecordIDException) {

		} catch (RecordStoreNotOpenException recordStoreNotOpenException) {

		} catch (RecordStoreException recordStoreException) {

		} finally {
			if (recordEnumeration != null) {
				recordEnumeration.destroy();
			}
		}
	}

	/**
	 * This is a utility method that counts the number of records in the store.
	 * 
	 * @param recordStore
	 *            the record store
	 * @return the number of records in the store
	 * @throws RecordStoreException
	 */
	private static int getRecordCount(RecordStore recordStore)
			throws RecordStoreException {
		return recordStore.getNumRecords();
	}

	/**
	 * Open the score record store.
	 */
	public static void openStore() {
		try {
			store = RecordStore.openRecordStore("score", true);

		}

		catch (Exception e) {
			System.out.println(new StringBuffer().append(
					"Error in init rms ").append(e).toString());
		}
	}

	/** Store the furthest level reached to RMS */
	public static void saveFurthestLevel(int level) {
		// The static furthestLevel changes even when the write below fails.
		furthestLevel = level;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			DataOutputStream outDataStream = new DataOutputStream(out);
			outDataStream.writeInt(furthestLevel);
			outDataStream.close();
			byte[] scoreData = out.toByteArray();
			// A fresh store gives its first record id 1, so only the first save adds a record and
			// later saves overwrite it.
			if (getRecordCount(store) > 0) {
				store.setRecord(1, scoreData, 0, scoreData.length);
			} else {
				store.addRecord(scoreData, 0, scoreData.length);
			}
		} catch (Exception e) {
			System.out.println(e);
		}
	}
}
