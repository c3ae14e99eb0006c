package model;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLEncoder;

/**
 * Keeps objects on the hard drive, one serialized file per key in a cache folder under the
 * temporary directory.
 */
public class SimpleCacheManager {
    private final File folder = new File(System.getProperty("java.io.tmpdir"), "diseasefinder-cache");

    private File file(String key) throws IOException {
        // URL-encoding turns the key into one file name: separators such as "/" become %XX, so a
        // key cannot reach outside the folder.
        return new File(folder, URLEncoder.encode(key, "UTF-8"));
    }

    /**
     * Returns what put stored under key; throws FileNotFoundException when nothing is stored.
     */
    public Object get(String key) throws IOException, ClassNotFoundException {
        // ObjectInputStream reads the stream header while it is built, so a bad or empty file
        // fails here.
        ObjectInputStream in = new ObjectInputStream(new FileInputStream(file(key)));
        try {
            return in.readObject();
        } finally {
            in.close();
        }
    }

    public void put(String key, Object value) throws IOException {
        // Only put creates the folder, so a get before any put throws FileNotFoundException.
        folder.mkdirs();
        ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)));
        try {
            out.writeObject(value);
        } finally {
            out.close();
        }
    }
}
