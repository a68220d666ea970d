/*
 * Extracts a zip archive into a destination directory and returns the path of the first directory
 * entry it created or found. It also offers a null-or-empty check for collections. unZip walks the
 * entries with a ZipInputStream and skips any entry whose name contains "../" or whose canonical
 * path isInsideDir places outside the destination. It creates directories and missing parent
 * folders, and copies each file entry in 4 KB chunks. Errors are printed and swallowed, so callers
 * see only the returned path, which is null when nothing qualifies.
 */
package com.talterel.seekdoctor.beauty;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class VideoUtil {
    private static final String TAG = "VideoUtil";

    /**
     * True for a null or empty collection, so callers need no separate null check.
     */
    public static boolean isEmpty(Collection collection) {
        return null == collection || collection.isEmpty();
    }

    /**
     * Compares canonical paths, so "." and ".." segments are resolved before the prefix test. The
     * separator is appended so that a sibling sharing the same leading text is rejected: with base
     * /data/x, /data/x/a gives true but /data/xy/f gives false.
     */
    private static boolean isInsideDir(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.equals(basePath) || filePath.startsWith(prefix);
    }

    /**
     * Synchronized on the class, so concurrent extractions run one at a time. Returns null for an
     * empty or missing zip path. dst must not be null, because its File is built outside the try.
     */
    public synchronized static String unZip(String zipFilePath, String dst) {
        if (TextUtils.isEmpty(zipFilePath)) {
            return null;
        }
        File zipFile = new File(zipFilePath);
        if (!zipFile.exists())
            return null;
        // Stays null unless a directory entry passes the checks below, and only the first such
        // entry is recorded.
        String firstDir = null;
        File dstFile = new File(dst);
        if (!dstFile.exists()) {
            dstFile.mkdirs();
        }
        FileInputStream fileStream = null;
        ZipInputStream zipStream = null;
        FileOutputStream fileOuputStream = null;
        BufferedOutputStream bosZip = null;

        try {
            fileStream = new FileInputStream(zipFile);
            zipStream = new ZipInputStream(new BufferedInputStream(fileStream));
            ZipEntry tmpEntry;
            while ((tmpEntry = zipStream.getNextEntry()) != null) {
                String entryName = tmpEntry.getName();
                // Names containing "../" are dropped outright. The canonical check that follows
                // then rejects any remaining name that still resolves outside dst.
                if (entryName.contains("../")) {
                    continue;
                }
                if (tmpEntry.isDirectory()) {
                    String dirStr = dst + File.separator + entryName;
                    File dirFile = new File(dirStr);
                    if (!isInsideDir(dstFile, dirFile)) {
                        continue;
                    }
                    if (!dirFile.exists()) {
                        dirFile.mkdirs();
                    }
                    if (TextUtils.isEmpty(firstDir)) {
                        firstDir = dirFile.getPath();
                    }
                    continue;
                }

                byte buffer[] = new byte[4096];
                int len = -1;
                String fileStr = dst + File.separator + entryName;

                File entry = new File(fileStr);
                // Parent directories that no earlier entry created are made before the file is
                // opened below.
                if (!isInsideDir(dstFile, entry)) {
                    continue;
                }
                File parentDir = entry.getParentFile();
                if (parentDir != null && !parentDir.exists()) {
                    parentDir.mkdirs();
                }
                // a failure on one entry is logged and extraction goes on with the next
                try {
                    fileOuputStream = new FileOutputStream(entry);
                    bosZip = new BufferedOutputStream(fileOuputStream, 4096);
                    // read returns -1 at the end of the current entry, not of the whole archive,
                    // so each pass of this loop copies exactly one file.
                    while ((len = zipStream.read(buffer)) != -1) {
                        bosZip.write(buffer, 0, len);
                    }
                    bosZip.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (null != bosZip) {
                            bosZip.close();
                        }
                        if (null != fileOuputStream) {
                            fileOuputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != zipStream) {
                    zipStream.close();
                }
                if (null != fileStream) {
                    fileStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Null when the archive held only file entries, or when reading stopped before any
        // directory entry was reached.
        return firstDir;
    }
}
