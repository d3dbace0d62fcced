/*
 * Hosts several unrelated roles in one class, selected by the constructor used and by the object
 * kept in `state`. That object can be a zip model for adding files to an archive, a consent map
 * serialized to a short code string, a swipe-dismiss behavior, a navigation host or an analytics
 * context that tracks sessions. Each method casts `state` to the type its role needs, so calling a
 * method on an instance built for another role throws ClassCastException. For zips, addFiles
 * either calls addFilesToArchive directly or hands the work to AddFilesThread. addFilesToArchive
 * validates the parameters, runs updateFileHeaders, then streams each file into a ZipOutputStream.
 * For sessions, checkAppForeground and onSessionEvent both lead to startSession.
 */
package app.engine;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import ziptasks.ProgressMonitor;
import swipe.SwipeDismissBehavior;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.WeakHashMap;

import net.lingala.zip4j.exception.ZipException;
import zipoutput.OutputStreamBase;
import zipoutput.RandomAccessOutput;
import zipoutput.ZipOutputStream;
import zipmodel.EndOfCentralDirectory;
import zipmodel.FileHeader;
import zipmodel.ZipModel;
import zipmodel.ZipParameters;
import zipheaders.HeaderReader;
import ziptasks.AddFilesThread;
import logging.DebugLog;
import menu.MenuBuilder;
import menu.MenuCallback;
import navigation.NavigationHost;
import viewactions.SwipeListener;
import viewsupport.ViewRegistry;
import ziputil.ZipUtils;
import holders.FileListHolder;
import timing.Clock;

public final class ZipEngine implements SwipeListener, MenuCallback {
	// Selects which role this instance plays; state holds the object that role works on.
	public final int kind;
	public Object state;

	public ZipEngine(int kind) {
		this.kind = kind;
		// Kind 10 gets a ThreadLocal. Every other kind passed here gets an empty consent EnumMap,
		// including kinds whose methods cast `state` to something else.
		if (kind != 10) {
			this.state = new EnumMap<ConsentType, ConsentStatus>(ConsentType.class);
			return;
		}
		this.state = new ThreadLocal();
	}

	/**
	 * Throws when the list is empty. With runInThread false the files are added on the calling
	 * thread. With runInThread true the total work size is summed first, then AddFilesThread runs the work and this
	 * method returns without waiting for it.
	 */
	public final void addFiles(ArrayList arrayList, ZipParameters zipParameters,
			ProgressMonitor progressMonitor, boolean runInThread) throws ZipException {
		// An empty list skips everything and reaches the "no files to add" throw at the end of the
		// method.
		if (arrayList.size() > 0) {
			progressMonitor.getClass();
			// Sets the monitor's state to 1 before either the inline path or the threaded path
			// runs.
			progressMonitor.state = 1;
			if (!runInThread) {
				addFilesToArchive(arrayList, zipParameters, progressMonitor);
				return;
			}
			// Sums the work size only for the threaded path. The inline path leaves totalWork
			// untouched.
			long j = 0;
			for (int i2 = 0; i2 < arrayList.size(); i2++) {
				// Elements that are not Files, or Files that do not exist, add nothing to the
				// total.
				if ((arrayList.get(i2) instanceof File) && ((File) arrayList.get(i2)).exists()) {
					long length;
					// When encryptionMethod is 0, addFilesToArchive reads the file twice: once in
					// computeFileCRC with the monitor and once while writing. A 1000-byte file
					// therefore counts as 2000.
					if (zipParameters.encryptFiles && zipParameters.encryptionMethod == 0) {
						length = ZipUtils.getFileLength((File) arrayList.get(i2)) * 2;
					} else {
						length = ZipUtils.getFileLength((File) arrayList.get(i2));
					}
					j += length;
					// If an entry with the same relative name is already in the central directory,
					// the archive length minus that entry's compressed size is added. For example,
					// a 10000-byte archive with a 3000-byte entry adds 7000.
					FileListHolder fileListHolder = ((ZipModel) this.state).centralDirectory;
					if (fileListHolder != null) {
						ArrayList arrayList2 = (ArrayList) fileListHolder.entries;
						if (!(arrayList2 == null || arrayList2.size() <= 0)) {
							String entryName = ZipUtils.getRelativeFileName(((File) arrayList.get(i2)).getAbsolutePath(),
									zipParameters.defaultFolderPath);
							ZipModel zipModel = (ZipModel) this.state;
							FileHeader fileHeader = ZipUtils.getFileHeader(zipModel, entryName);
							if (fileHeader != null) {
								j += ZipUtils.getFileLength(new File(zipModel.zipFilePath)) - fileHeader.compressedSize;
							}
						}
					}
				}
			}
			// Stored before the thread starts, so the monitor already holds the total when work
			// begins.
			progressMonitor.totalWork = j;
			// The first element must be a File, or this cast throws before any thread is started.
			Object obj = arrayList.get(0);
			((File) obj).getAbsolutePath();
			// The thread gets this engine and the same monitor. The method returns at once, and
			// the thread's outcome is seen only through the monitor.
			AddFilesThread addFilesThread = new AddFilesThread(this, arrayList, zipParameters, progressMonitor);
			addFilesThread.start();
			return;
		}
		throw new ZipException("no files to add");
	}

	/**
	 * Accepts compression method 0 or 8. For method 8 the level must be 0 to 9, so level 10
	 * throws. With encryptFiles set, the encryption method must be 0 or 99 and the password
	 * non-empty. That path returns without touching the AES fields.
	 */
	public static void validateZipParameters(ZipParameters zipParameters) throws ZipException {
		if (zipParameters != null) {
			int i = zipParameters.compressionMethod;
			if (!(i == 0 || i == 8)) {
				throw new ZipException("unsupported compression type");
			} else if (i != 8 || (zipParameters.compressionLevel >= 0 && zipParameters.compressionLevel <= 9)) {
				if (zipParameters.encryptFiles) {
					int i2 = zipParameters.encryptionMethod;
					if (!(i2 == 0 || i2 == 99)) {
						throw new ZipException("unsupported encryption method");
					} else if (zipParameters.password == null || zipParameters.password.length <= 0) {
						throw new ZipException("input password is empty or null");
					} else {
						return;
					}
				}
				// Without encryption, the caller's parameters are changed in place to -1. The CRC
				// step in addFilesToArchive, which checks for encryptionMethod 0, then cannot
				// trigger for them.
				zipParameters.aesKeyStrength = -1;
				zipParameters.encryptionMethod = -1;
			} else {
				throw new ZipException(
						"invalid compression level. compression level dor deflate should be in the range of 0-9");
			}
		} else {
			throw new ZipException("cannot validate zip parameters");
		}
	}

	/**
	 * Reads the format written by toString case 0: a leading '1', then one status code character
	 * per ConsentType in enum order. With N types the string needs at least N+1 characters, and
	 * any characters after that are ignored. A character that matches no status code becomes
	 * UNSET. Any other input yields a kind 0 instance with an empty map.
	 */
	public static ZipEngine parseConsent(String str) {
		EnumMap enumMap = new EnumMap(ConsentType.class);
		if (str.length() > ConsentType.values().length && str.charAt(0) == '1') {
			int i = 1;
			for (ConsentType consentType : ConsentType.values()) {
				int next = i + 1;
				char charAt = str.charAt(i);
				ConsentStatus consentStatus = ConsentStatus.UNSET;
				for (ConsentStatus consentStatus2 : ConsentStatus.values()) {
					if (consentStatus2.code == charAt) {
						consentStatus = consentStatus2;
						break;
					}
				}
				enumMap.put(consentType, consentStatus);
				i = next;
			}
			return new ZipEngine(enumMap);
		}
		return new ZipEngine(0);
	}

	/**
	 * Refuses views the behavior cannot dismiss. Otherwise the view is moved a full width
	 * sideways, made fully transparent and reported to the listener.
	 */
	@Override
	public final boolean swipeView(View view) {
		if (((SwipeDismissBehavior) this.state).canSwipeDismissView(view)) {
			WeakHashMap weakHashMap = ViewRegistry.viewMap;
			boolean isRtl = true;
			if (view.getLayoutDirection() != View.LAYOUT_DIRECTION_RTL) {
				isRtl = false;
			}
			int width;
			int i = ((SwipeDismissBehavior) this.state).swipeDirection;
			// Direction 0 moves left in RTL and direction 1 moves left in LTR; every other case
			// moves right. For example, a 300-pixel view with direction 0 in LTR is offset by
			// +300, and in RTL by -300.
			boolean dismissToLeft = (i == 0 && isRtl) || (i == 1 && !isRtl);
			width = view.getWidth();
			if (dismissToLeft) {
				width = -width;
			}
			view.offsetLeftAndRight(width);
			view.setAlpha(0.0f);
			FileListHolder fileListHolder = ((SwipeDismissBehavior) this.state).listener;
			if (fileListHolder != null) {
				fileListHolder.onViewDismissed(view);
			}
			return true;
		}
		return false;
	}

	/**
	 * Both arguments must be non-null and the list non-empty; these checks throw before the
	 * monitor is touched.
	 */
	public final void addFilesToArchive(ArrayList arrayList, ZipParameters zipParameters,
			ProgressMonitor progressMonitor) throws ZipException {
		if (arrayList == null || zipParameters == null) {
			throw new ZipException("one of the input parameters is null when adding files");
		}
		if (arrayList.size() <= 0) {
			throw new ZipException("no files to add");
		}
		// A model without an end-of-central-directory record gets a new one whose central
		// directory starts at offset 0.
		if (((ZipModel) this.state).endOfCentralDirectory == null) {
			EndOfCentralDirectory endOfCentralDirectory = new EndOfCentralDirectory();
			// end of central directory signature
			endOfCentralDirectory.signature = 101010256L;
			endOfCentralDirectory.diskNumber = 0;
			endOfCentralDirectory.centralDirStartDisk = 0;
			endOfCentralDirectory.centralDirOffset = 0L;
			((ZipModel) this.state).endOfCentralDirectory = endOfCentralDirectory;
		}
		FileInputStream fileInputStream = null;
		OutputStreamBase outputStreamBase = null;
		try {
			// Parameters are validated before any header update or output, so invalid settings
			// never write to the archive.
			validateZipParameters(zipParameters);
			updateFileHeaders(arrayList, zipParameters, progressMonitor);
			// Whether the archive exists is recorded before the output is opened. That flag
			// decides whether to seek.
			boolean archiveExists = ZipUtils.checkFileExists(((ZipModel) this.state).zipFilePath);
			RandomAccessOutput randomAccessOutput = new RandomAccessOutput(
					new File(((ZipModel) this.state).zipFilePath), ((ZipModel) this.state).splitLength);
			ZipOutputStream zipOutputStream = new ZipOutputStream(randomAccessOutput,
					(ZipModel) this.state);
			outputStreamBase = zipOutputStream;
			if (archiveExists) {
				if (((ZipModel) this.state).endOfCentralDirectory == null) {
					throw new ZipException("invalid end of central directory record");
				}
				// New entries start where the old central directory began, so they are written
				// over it.
				randomAccessOutput.outputFile.seek(((ZipModel) this.state).endOfCentralDirectory.centralDirOffset);
			}
			// Shared 4096-byte copy buffer, reused for every file.
			byte[] bArr = new byte[4096];
			for (int index = 0; index < arrayList.size(); index++) {
				progressMonitor.getClass();
				// A fresh clone per file keeps per-file changes, such as the CRC or stored mode,
				// from leaking into the next file.
				ZipParameters zipParameters2 = (ZipParameters) zipParameters.clone();
				((File) arrayList.get(index)).getAbsolutePath();
				if (!((File) arrayList.get(index)).isDirectory()) {
					if (zipParameters2.encryptFiles && zipParameters2.encryptionMethod == 0) {
						zipParameters2.sourceFileCrc = (int) app.util.CrcUtil.computeFileCRC(
								((File) arrayList.get(index)).getAbsolutePath(), progressMonitor);
					}
					// A zero-length file is switched to compression method 0.
					if (ZipUtils.getFileLength((File) arrayList.get(index)) == 0) {
						zipParameters2.compressionMethod = 0;
					}
				}
				zipOutputStream.putNextEntry((File) arrayList.get(index), zipParameters2);
				// Directories get an entry header with no data.
				if (((File) arrayList.get(index)).isDirectory()) {
					zipOutputStream.closeEntry();
				} else {
					fileInputStream = new FileInputStream((File) arrayList.get(index));
					while (true) {
						int read = fileInputStream.read(bArr);
						if (read == -1) {
							zipOutputStream.closeEntry();
							fileInputStream.close();
							break;
						}
						zipOutputStream.write(bArr, 0, read);
						// Progress advances by bytes actually read, so the last partial chunk is
						// counted exactly.
						progressMonitor.updateWorkCompleted(read);
					}
				}
			}
			zipOutputStream.finish();
			// Ends the monitor only after finish succeeds. The catch blocks end it on every
			// failure path.
			progressMonitor.endProgressMonitor();
		} catch (ZipException e3) {
			progressMonitor.endProgressMonitor();
			throw e3;
		} catch (Exception exception) {
			progressMonitor.endProgressMonitor();
			throw new ZipException(exception);
		} finally {
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e4) {
				}
			}
			if (outputStreamBase != null) {
				try {
					outputStreamBase.close();
				} catch (IOException e5) {
				}
			}
		}
	}

	/**
	 * Rejects paths that ZipUtils.isValidPath refuses. Otherwise it creates missing parent folders
	 * and opens the archive for read and write.
	 */
	public final RandomAccessFile openOutputFile() throws ZipException {
		String str = ((ZipModel) this.state).zipFilePath;
		if (ZipUtils.isValidPath(str)) {
			try {
				File file = new File(str);
				if (!file.getParentFile().exists()) {
					file.getParentFile().mkdirs();
				}
				return new RandomAccessFile(file, "rw");
			} catch (FileNotFoundException e) {
				throw new ZipException((Exception) e);
			}
		}
		throw new ZipException("invalid output path");
	}

	/**
	 * Acts only when the model has a central directory with at least one entry. Each input file
	 * whose relative name matches an existing header causes its entry info to be read and the
	 * archive to be opened.
	 */
	public final void updateFileHeaders(ArrayList arrayList, ZipParameters zipParameters, ProgressMonitor progressMonitor)
			throws ZipException {
		if (((ZipModel) this.state) != null) {
			FileListHolder fileListHolder = ((ZipModel) this.state).centralDirectory;
			if (!(fileListHolder == null || ((ArrayList) fileListHolder.entries) == null
					|| ((ArrayList) fileListHolder.entries).size() <= 0)) {
				long parseLong;
				RandomAccessFile randomAccessFile = null;
				try {
					for (int i = 0; i < arrayList.size(); i++) {
						String entryName = ((File) arrayList.get(i)).getAbsolutePath();
						zipParameters.getClass();
						entryName = ZipUtils.getRelativeFileName(entryName, zipParameters.defaultFolderPath);
						FileHeader fileHeader = ZipUtils.getFileHeader((ZipModel) this.state, entryName);
						if (fileHeader != null) {
							// The handle from an earlier match is closed before the next one is
							// opened, so at most one is open at a time.
							if (randomAccessFile != null) {
								randomAccessFile.close();
								randomAccessFile = null;
							}
							progressMonitor.getClass();
							HashMap entryInfo = HeaderReader.readEntryInfo((ZipModel) this.state, fileHeader, progressMonitor);
							if (randomAccessFile == null) {
								randomAccessFile = openOutputFile();
								// The offset arrives as a string. A parse failure becomes a
								// ZipException, and a negative value leaves the file position
								// unchanged.
								if (entryInfo.get("offsetCentralDir") != null) {
									try {
										parseLong = Long.parseLong((String) entryInfo.get("offsetCentralDir"));
									} catch (NumberFormatException e) {
										throw new ZipException(
												"NumberFormatException while parsing offset central directory. Cannot update already existing file header");
									} catch (Exception e2) {
										throw new ZipException(
												"Error while parsing offset central directory. Cannot update already existing file header");
									}
									if (parseLong >= 0) {
										randomAccessFile.seek(parseLong);
									}
								}
							}
						}
					}
				} catch (IOException e) {
					throw new ZipException((Exception) e);
				} finally {
					if (randomAccessFile != null) {
						try {
							randomAccessFile.close();
						} catch (IOException e3) {
						}
					}
				}
			}
		}
	}

	/**
	 * Returns false, so this callback never consumes the selected item.
	 */
	@Override
	public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
		NavigationHost navigationHost = (NavigationHost) this.state;
		int i = NavigationHost.menuState;
		navigationHost.getClass();
		((NavigationHost) this.state).getClass();
		return false;
	}

	@Override
	public final void onMenuModeChange(MenuBuilder menuBuilder) {
	}

	/**
	 * Copies the given entries into a new map, so later changes to the argument do not reach this
	 * instance. Kind 0 makes toString serialize the map.
	 */
	public ZipEngine(EnumMap<ConsentType, ConsentStatus> enumMap) {
		this.kind = 0;
		this.state = new EnumMap<ConsentType, ConsentStatus>(ConsentType.class);
		((EnumMap) this.state).putAll(enumMap);
	}

	public ZipEngine(int kind, Object state) {
		this.kind = kind;
		this.state = state;
	}

	/**
	 * Sets fade start and end to 0.1 and 0.6 after clamping to 0..1, and sets the swipe direction
	 * to 0.
	 */
	public ZipEngine(SwipeDismissBehavior behavior) {
		this.kind = 5;
		this.state = behavior;
		behavior.getClass();
		behavior.alphaStartSwipeDistance = Math.min(Math.max(0.0f, 0.1f), 1.0f);
		behavior.alphaEndSwipeDistance = Math.min(Math.max(0.0f, 0.6f), 1.0f);
		behavior.swipeDirection = 0;
	}

	/**
	 * Kind 9 marks the zip role. A null model is rejected so the zip methods can cast `state`
	 * without null checks.
	 */
	public ZipEngine(ZipModel zipModel) throws ZipException {
		this.kind = 9;
		if (zipModel == null) {
			throw new ZipException("zip model is null in ZipEngine constructor");
		}
		this.state = zipModel;
	}

	/**
	 * Maps integer codes to statuses: -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to
	 * INITIALIZATION, and any other value to UNSET.
	 */
	public final void setConsentFromCode(ConsentType consentType, int i) {
		ConsentStatus consentStatus;
		if (i == -30) {
			consentStatus = ConsentStatus.TCF;
		} else if (i != -20) {
			consentStatus = i != -10 ? i != 0 ? i != 30 ? ConsentStatus.UNSET : ConsentStatus.INITIALIZATION : ConsentStatus.API : ConsentStatus.MANIFEST;
		} else {
			consentStatus = ConsentStatus.API;
		}
		((EnumMap) this.state).put(consentType, consentStatus);
	}

	public final void setConsent(ConsentType consentType, ConsentStatus consentStatus) {
		((EnumMap) this.state).put(consentType, consentStatus);
	}

	/**
	 * Kind 0 writes "1" followed by one code per ConsentType in enum order, writing UNSET's code
	 * for missing entries; parseConsent reads this format back. Kind 7 uses the Field's text, and
	 * every other kind falls back to Object.toString.
	 */
	@Override
	public final String toString() {
		switch (this.kind) {
			case 0:
				StringBuilder stringBuilder = new StringBuilder("1");
				for (ConsentType consentType : ConsentType.values()) {
					ConsentStatus consentStatus = (ConsentStatus) ((EnumMap) this.state).get(consentType);
					if (consentStatus == null) {
						consentStatus = ConsentStatus.UNSET;
					}
					stringBuilder.append(consentStatus.code);
				}
				return stringBuilder.toString();
			case 7:
				return ((Field) this.state).toString();
			default:
				break;
		}
		return super.toString();
	}

	/**
	 * Acts only when the session has expired. It always marks a session as pending, but starts one
	 * now only when importance is IMPORTANCE_FOREGROUND. Otherwise the pending flag lets the
	 * next event start it.
	 */
	public final void checkAppForeground() {
		((AnalyticsContext) this.state).checkOnWorkerThread();
		SessionPreferences preferences = ((AnalyticsContext) this.state).getPreferences();
		((Clock) ((AnalyticsContext) this.state).getClock()).getClass();
		// The expiry check uses wall-clock time, not elapsed realtime.
		if (preferences.isSessionExpired(System.currentTimeMillis())) {
			((AnalyticsContext) this.state).getPreferences().sessionPending.set(true);
			ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
			// Fills the info with this process's current state, including the importance tested
			// next.
			ActivityManager.getMyMemoryState(runningAppProcessInfo);
			if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				((AnalyticsContext) this.state).getLogger().info.log("Detected application was in foreground");
				((Clock) ((AnalyticsContext) this.state).getClock()).getClass();
				startSession(System.currentTimeMillis());
			}
		}
	}

	/**
	 * If j is past the session expiry, the session is marked pending and reset. Expiry is checked
	 * before lastEventTime is overwritten with j, and any pending session starts at j.
	 */
	public final void onSessionEvent(long j, boolean z) {
		((AnalyticsContext) this.state).checkOnWorkerThread();
		((AnalyticsContext) this.state).ensureInitialized();
		if (((AnalyticsContext) this.state).getPreferences().isSessionExpired(j)) {
			((AnalyticsContext) this.state).getPreferences().sessionPending.set(true);
			((AnalyticsContext) this.state).getSessionManager().resetSession();
		}
		((AnalyticsContext) this.state).getPreferences().lastEventTime.set(j);
		if (((AnalyticsContext) this.state).getPreferences().sessionPending.get()) {
			startSession(j);
		}
	}

	/**
	 * Does nothing unless the feature flag is enabled.
	 */
	public final void startSession(long j) {
		((AnalyticsContext) this.state).checkOnWorkerThread();
		if (((FeatureFlags) ((AnalyticsContext) this.state).flags).isEnabled()) {
			((AnalyticsContext) this.state).getPreferences().lastEventTime.set(j);
			((Clock) ((AnalyticsContext) this.state).getClock()).getClass();
			// Elapsed realtime is only logged. The session data below is keyed by j.
			long elapsedRealtime = SystemClock.elapsedRealtime();
			((AnalyticsContext) this.state).getLogger().info.logValue(Long.valueOf(elapsedRealtime), "Session started, time");
			// The session id is j in whole seconds; for example, j = 5000123 gives 5000.
			Long valueOf = j / 1000;
			((AnalyticsContext) this.state).getEventRecorder().setUserProperty("auto", "_sid", valueOf, j);
			((AnalyticsContext) this.state).getPreferences().sessionId.set(valueOf.longValue());
			((AnalyticsContext) this.state).getPreferences().sessionPending.set(false);
			Bundle bundle = new Bundle();
			bundle.putLong("_sid", valueOf.longValue());
			((AnalyticsContext) this.state).getEventRecorder().logEvent(j, bundle, "auto", "_s");
			// After the "_s" event, a non-empty pending referrer produces an extra "_ssr" event
			// carrying it under "_ffr".
			String str = "_ffr";
			String e = ((AnalyticsContext) this.state).getPreferences().pendingReferrer.get();
			if (!TextUtils.isEmpty(e)) {
				Bundle bundle2 = new Bundle();
				bundle2.putString(str, e);
				((AnalyticsContext) this.state).getEventRecorder().logEvent(j, bundle2, "auto", "_ssr");
			}
		}
	}

	/**
	 * Joins the messages with spaces and logs the line once per registered logger. With no loggers
	 * nothing is written, and with two loggers the same line appears twice.
	 */
	public static void logVerbose(Object... messages) {
		for (ZipEngine logger : DebugLog.loggers) {
			logger.getClass();
			Log.v("ZipEngine", TextUtils.join(" ", messages));
		}
	}

	public static void logInfo(Object... messages) {
		for (ZipEngine logger : DebugLog.loggers) {
			logger.getClass();
			Log.i("ZipEngine", TextUtils.join(" ", messages));
		}
	}

	public static void logWarning(Object... messages) {
		for (ZipEngine logger : DebugLog.loggers) {
			logger.getClass();
			Log.w("ZipEngine", TextUtils.join(" ", messages));
		}
	}
}
