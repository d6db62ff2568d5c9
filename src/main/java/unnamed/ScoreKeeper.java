/*
 * Keeps the current game's score, which grows out of a pending pool, and a high-score table held
 * in the "scores" record store, one int per record. loadScores and saveScores each open the shared
 * store, read the records highest first through the comparator, and close the store again. When
 * the store is empty, three zero scores are written. saveScores deletes every record it read,
 * merges the current score in while dropping the lowest, and writes the list back.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

import javax.microedition.rms.RecordComparator;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Manage the score and high scores.
 */
public abstract class ScoreKeeper {	
	/**
	 * Seed table for an empty store, so the table starts with three entries; saveScores keeps the
	 * record count unchanged.
	 */
	private static final int[] defaultScores = { 0, 0, 0 }; 
	/**
	 * Shared by all instances and static methods; it is null whenever the store is closed.
	 */
	private static RecordStore store = null;
	private static RecordComparator comparator = null;
	public int score = 0;
	private int pendingPoints = 0;
		
	public static int[] loadScores() {
		int scores[] = null;
		int ids[] = null;
		int count = 0;
		
		openStore();
		
		try {
			count = store.getNumRecords();
			if (count > 0) {
				scores = new int[count];
				ids = new int[count];
				DataInputStream dis = null;
				ByteArrayInputStream bis = null;
				// Enumerates records sorted by the comparator, so scores[0] is the highest.
				RecordEnumeration enumer = store.enumerateRecords(
						null, 
						getComparator(), 
						false
					);
				
				int ndx = 0;
				while (enumer.hasNextElement()) {
					ids[ndx] = enumer.nextRecordId();
					byte[] rec = store.getRecord(ids[ndx]);
					bis = new ByteArrayInputStream(rec);
					dis = new DataInputStream(bis);
					scores[ndx] = dis.readInt();
					ndx++;
				}
			}
		}
		catch (RecordStoreException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Empty store, or a failure before the array was made: the store is seeded with the
		// default scores, which are then returned.
		if (scores == null) {
			scores = defaultScores;
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);			
			for (int ndx = 0; ndx < scores.length; ndx++) {
				try {					
					dos.writeInt(scores[ndx]);
					byte[] data = bos.toByteArray();
					// One record per score, each holding a single 4-byte int.
					store.addRecord(data, 0, data.length);
					bos.reset();
				} catch (IOException e) {
					e.printStackTrace();
				}				
				catch (RecordStoreException e) {
					e.printStackTrace();
				}
			}
		}

		closeStore();		
		return scores;
	}
	
	public void saveScores() {
		int scores[] = null;
		int ids[] = null;
		int count = 0;
		
		openStore();
		
		try {
			count = store.getNumRecords();
			//see if we have any records
			if (count > 0) {
				scores = new int[count];
				ids = new int[count];
				ByteArrayInputStream bis = null;
				DataInputStream dis = null;
				RecordEnumeration enumer = store.enumerateRecords(
						null, 
						getComparator(), 
						false
					);
				int ndx = 0;
				while (enumer.hasNextElement()) {
					ids[ndx] = enumer.nextRecordId();
					byte[] rec = store.getRecord(ids[ndx]);
					bis = new ByteArrayInputStream(rec);
					dis = new DataInputStream(bis);
					scores[ndx] = dis.readInt();
					ndx++;
				}
			}
			else {
				//no scores in record store, store the default scores
				scores = defaultScores;
				//initialize id map
				ids = new int[scores.length];
				//save the scores
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				DataOutputStream dos = new DataOutputStream(bos);			
				for (int ndx = 0; ndx < scores.length; ndx++) {
					try {					
						dos.writeInt(scores[ndx]);
						byte[] data = bos.toByteArray();
						// The new ids are kept so that the delete pass below removes these records
						// again before the merged list is written.
						ids[ndx] = store.addRecord(data, 0, data.length);
						bos.reset();
					} catch (IOException e) {
						e.printStackTrace();
					}				
					catch (RecordStoreException e) {
						e.printStackTrace();
					}
				}				
			}
		}
		catch (RecordStoreException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
				
		//clear records
		if (ids != null) {
			for (int ndx = 0; ndx < ids.length; ndx++) {
				try {
					store.deleteRecord(ids[ndx]);
				} catch (RecordStoreException e) {
					e.printStackTrace();
				}
			}
		}

		if (scores != null) {		
			//insert score into the sorted list, dropping the lowest
			int min = this.score;
			// The new score walks down the list, swapping with each smaller entry; with {50, 30,
			// 10} and a score of 40, the list becomes {50, 40, 30} and 10 is dropped.
			for (int ndx = 0; ndx < scores.length; ndx++) {
				if (min > scores[ndx]) {
					int temp = scores[ndx];
					scores[ndx] = min;
					min = temp;		
				}						
			}
		}
		else {
			// Reached when the record count could not be read; the table then becomes the current
			// score alone.
			scores = new int[1];
			scores[0] = this.score;
		}
		
		
		//save scores that made it to the merit list
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bos);			
		for (int ndx = 0; ndx < scores.length; ndx++) {
			try {					
				dos.writeInt(scores[ndx]);
				byte[] data = bos.toByteArray();
				store.addRecord(data, 0, data.length);
				bos.reset();
			} catch (IOException e) {
				e.printStackTrace();
			}				
			catch (RecordStoreException e) {
				e.printStackTrace();
			}
		}
		
		closeStore();
	}
	
	/**
	 * Points for removing a group of n tiles; each subclass sets its own curve.
	 */
	public abstract int scoreFor(int n);
	
	public void reset() {
		score = 0;
		pendingPoints = 0;
	}
	
	public void addPoints(int n) {
		// Points wait here until commitPoints moves them into score.
		pendingPoints += n;
	}	
		
	public void commitPoints() {
		if (pendingPoints == 0) {
			return;
		}
		
		// Moves the largest power of ten not above the pending total, so the score climbs in
		// steps: 250 pending gives 100, then 100, then five steps of 10.
		int place = placeValue(pendingPoints);		
		pendingPoints -= place;
		score += place;		
	}

	private int placeValue(int x) {
		if (x == 0) {
			return 0;
		}
		// Counts decimal digits: 250 has 3, which gives 10 to the power 2.
		String s = String.valueOf(x);		
		int a = s.length()-1;
		return power(10,a);
	}
	
	private int power(int base, int pwr) {
		int x = 1;
		for (int ndx = 0; ndx < pwr; ndx++) {
			x *= base;
		}
		return x;
	}
	
	private static void openStore() {
		//open the record store
		if (store == null) {
			try {
				store = RecordStore.openRecordStore(
						"scores",
						true);
				
			} catch (RecordStoreException e) {
				e.printStackTrace();
			}
		}		
	}
	
	private static void closeStore() {
		//close the record store		
		if (store != null) {
			try {
				store.closeRecordStore();
			} catch (RecordStoreException e) {
				e.printStackTrace();
			}
			finally {
				// Cleared even if closing fails, so the next openStore opens the store afresh.
				store = null;
			}
		}
	}
	
	private static RecordComparator getComparator() {
		if (comparator == null) {
			comparator = new RecordComparator() {
				public int compare(byte[] rec1, byte[] rec2) {					
					ByteArrayInputStream bis1 = new ByteArrayInputStream(rec1);
					ByteArrayInputStream bis2 = new ByteArrayInputStream(rec2);
					DataInputStream dis1 = new DataInputStream(bis1);
					DataInputStream dis2 = new DataInputStream(bis2);
					int a = 0;
					int b = 0;
					
					try {
						a = dis1.readInt();
						b = dis2.readInt();
					} catch (EOFException e) {
						Log.log(e);
						e.printStackTrace();
					} catch (IOException e) {
						Log.log(e);
						e.printStackTrace();
					}
					
					// Higher scores precede lower ones, which gives a descending enumeration; a
					// record that cannot be read counts as 0.
					if (a < b) {
						return RecordComparator.FOLLOWS;
					}
					else if (a > b) {
						return RecordComparator.PRECEDES;
					}
					else {
						return RecordComparator.EQUIVALENT;
					}
				}					
			};		
		}
		
		return comparator;
	}
}
