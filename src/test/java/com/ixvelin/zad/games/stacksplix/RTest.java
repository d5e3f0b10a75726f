/*
 * Robolectric tests that reflect over the public fields of the generated drawable and raw resource
 * classes, check that each id resolves back to its own fully qualified name, and confirm that each
 * resource actually loads.
 */
package com.ixvelin.zad.games.stacksplix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RTest {
	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	/**
	 * Builds the package:type/entry form that getResourceName returns, so a drawable field f gives
	 * "com.ixvelin.zad.games.stacksplix:drawable/f".
	 */
	private String name(Field f, String type) {
		return "com.ixvelin.zad.games.stacksplix:" + type + "/" + f.getName();
	}

	@Test
	public void eachDrawableIdOpensItsDrawable() throws Exception {
		for (Field f : R.drawable.class.getFields()) {
			// The fields are static, so getInt takes a null receiver.
			int id = f.getInt(null);
			assertEquals(name(f, "drawable"), res.getResourceName(id));
			assertNotNull(res.getDrawable(id, null));
		}
	}

	@Test
	public void eachRawIdOpensItsFile() throws Exception {
		for (Field f : R.raw.class.getFields()) {
			int id = f.getInt(null);
			assertEquals(name(f, "raw"), res.getResourceName(id));
			// Opening the stream proves the raw file exists, and closing it right away avoids
			// leaking the handle.
			res.openRawResource(id).close();
		}
	}
}
