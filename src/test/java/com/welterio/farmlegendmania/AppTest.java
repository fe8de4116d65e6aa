/*
 * Robolectric tests that check the app's manifest values and that every generated resource id in R
 * resolves back to its own type and entry name, plus one id past a raw resource that must not
 * resolve.
 */
package com.welterio.farmlegendmania;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void loadsFromManifest() {
		ApplicationInfo info = app.getApplicationInfo();
		assertEquals("com.welterio.farmlegendmania", app.getPackageName());
		assertEquals(R.drawable.ic_launcher, info.icon);
		// The debuggable flag must follow the build type and be set only when BuildConfig.DEBUG is
		// true.
		assertEquals(BuildConfig.DEBUG, (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
	}

	@Test
	public void resolvesEveryIdOfR() throws Exception {
		Resources res = app.getResources();
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// Fields of R's nested classes are static, so reading with a null receiver yields
				// the id.
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
				assertEquals(field.getName(), res.getResourceEntryName(id));
				res.openRawResource(id).close();
			}
		}
	}

	@Test(expected = Resources.NotFoundException.class)
	public void refusesIdNotInR() {
		// This relies on the id right after this raw resource being unassigned, so the lookup
		// throws.
		app.getResources().getResourceName(R.raw.corona_map_view + 1);
	}
}
