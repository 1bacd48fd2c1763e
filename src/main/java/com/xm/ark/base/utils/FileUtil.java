/*
 * Static helpers for gzip compression to and from byte arrays, and for file size and deletion.
 */
package com.xm.ark.base.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 文件与压缩数据的工具
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * gzip 压缩的数据解压为 UTF-8 文本
     */
    public static String getUnZipString(byte[] data) throws IOException {
        // Data that is not gzip makes this throw IOException. Null data throws
        // NullPointerException.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * gzip 压缩
     */
    public static byte[] getGZIPBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the gzip stream before toByteArray runs. Closing writes the
        // gzip trailer, so the returned bytes form a complete stream.
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    public static long getFileSize(File file) {
        // Returns 0 for a null or missing file.
        return file != null && file.exists() ? file.length() : 0;
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // Returns false when the file does not exist, without trying to delete it.
        return file.exists() && file.delete();
    }
}
