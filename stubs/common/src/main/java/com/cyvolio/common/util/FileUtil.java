// Stand-in for the maker's file utility (com.cyvolio.common): only the member 003 calls.
package com.cyvolio.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

	/** Copies the file src to dest, making dest's folder if it is missing. */
	public static void copyFile(String src, String dest) throws IOException {
		File to = new File(dest);
		if (to.getParentFile() != null) {
			to.getParentFile().mkdirs();
		}
		InputStream in = new FileInputStream(src);
		try {
			OutputStream out = new FileOutputStream(to);
			try {
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}
}
