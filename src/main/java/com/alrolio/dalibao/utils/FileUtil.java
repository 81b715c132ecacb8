package com.alrolio.dalibao.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a file's bytes and names its type and extension for an upload.
 */
public class FileUtil {

    /**
     * Reads the stream to its end and closes it; a read error is thrown unchecked.
     */
    public static byte[] inputStream2Bytes(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each pass reads at most 4096 bytes; read answers -1 at the end.
        byte[] buffer = new byte[4096];
        int len;
        try {
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The stream is closed only after a full read.
            in.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return out.toByteArray();
    }

    /**
     * The extension is compared in lower case, so "a.JPG" gives "image/jpeg". No extension, or an
     * unknown one, gives "application/octet-stream".
     */
    public static String getContentType(String path) {
        switch (getFileExtension(path).toLowerCase()) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            default:
                return "application/octet-stream";
        }
    }

    /**
     * The text after the last dot, without the dot; "" when there is none.
     */
    public static String getFileExtension(String path) {
        int dot = path.lastIndexOf('.');
        // "a.tar.gz" gives "gz"; "name." gives "".
        return dot == -1 ? "" : path.substring(dot + 1);
    }
}
