// Stand-in for the 2-D engine's sprite frame cache: reads frame names and sizes from the plists in
// the app's assets (nothing is drawn, so no texture is loaded).
package org.cocos2d.f;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class r {
	private static final Pattern FRAME = Pattern.compile(
			"<key>([^<]+)</key>\\s*<dict>\\s*<key>frame</key>\\s*<string>\\{\\{[^}]*\\},\\{\\s*([0-9.]+)\\s*,\\s*([0-9.]+)\\s*\\}\\}</string>");
	private static r instance;
	private final Map<String, q> frames = new HashMap<String, q>();
	private final Map<String, List<String>> framesOfPlist = new HashMap<String, List<String>>();

	public static r a() {
		if (instance == null) {
			instance = new r();
		}
		return instance;
	}

	/** Purges the cache. */
	public static void b() {
		instance = null;
	}

	/** Registers the frames of the plist in the assets. */
	public void a(String plist) {
		List<String> names = new ArrayList<String>();
		try (InputStream in = c.a_3.getAssets().open(plist)) {
			ByteArrayOutputStream text = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				text.write(buffer, 0, n);
			}
			Matcher m = FRAME.matcher(text.toString("UTF-8"));
			while (m.find()) {
				q frame = new q(m.group(1), Float.parseFloat(m.group(2)), Float.parseFloat(m.group(3)));
				frames.put(frame.getName(), frame);
				names.add(frame.getName());
			}
		} catch (IOException e) {
			Log.e("cocos2d", "cannot read " + plist, e);
		}
		framesOfPlist.put(plist, names);
	}

	/** Drops the frames that the plist registered. */
	public void b(String plist) {
		List<String> names = framesOfPlist.remove(plist);
		if (names != null) {
			for (String name : names) {
				frames.remove(name);
			}
		}
	}

	/** The frame of that name, or null. */
	public q c(String name) {
		return frames.get(name);
	}
}
