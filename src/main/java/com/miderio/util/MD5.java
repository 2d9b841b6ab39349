/*
 * Computes MD5 digests of a stream, a file or a UTF-8 string and returns each as lowercase hex,
 * two digits per byte. A 16-byte digest therefore becomes 32 characters. The file overload opens
 * the file and defers to the stream overload, while the string overload hashes the encoded bytes
 * in one call. Errors are printed and not thrown, so a failed hash reaches the caller as an empty
 * string.
 */
package com.miderio.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5 {

    private final static String MD_5 = "MD5";
    private final static String HEX_BYTE_FORMAT = "%02x";

    public static String getMD5CheckSum(InputStream stream) {
        StringBuilder sb = new StringBuilder();

        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance(MD_5);
            byte[] buffer = new byte[1024];

            int i;
            // Reads in 1024-byte chunks and feeds only the i bytes actually read, stopping when
            // read returns -1 at end of stream, or 0.
            while ((i = stream.read(buffer)) > 0) {
                digest.update(buffer, 0, i);
            }
            byte[] messageDigest = digest.digest();

            // Create Hex String
            for (byte b : messageDigest) {
                // %02x pads to two digits and treats the byte as unsigned, so -1 becomes ff and 10
                // becomes 0a.
                sb.append(String.format(HEX_BYTE_FORMAT, b));
            }

            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sb.toString();

    }

    public static String getMD5CheckSum(File file) {
        StringBuilder sb = new StringBuilder();

        // The stream is closed here too, as a read that fails part way leaves it open.
        try (InputStream stream = new FileInputStream(file)) {
            sb.append(getMD5CheckSum(stream));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static String getMD5CheckSum(String message) {
        // A null message yields null, whereas the other overloads yield an empty string when they
        // fail.
        if(message == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        try {
            MessageDigest messageDigest;
            messageDigest = MessageDigest.getInstance(MD_5);
            byte[] messageDigestBytes = messageDigest.digest(message.getBytes(StandardCharsets.UTF_8));

            for (byte b : messageDigestBytes) {
                sb.append(String.format(HEX_BYTE_FORMAT, b));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
