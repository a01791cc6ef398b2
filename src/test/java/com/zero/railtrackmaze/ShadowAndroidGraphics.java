package com.zero.railtrackmaze;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.badlogic.gdx.backends.android.AndroidGraphics;

/**
 * Device stand-in: Robolectric has no OpenGL ES, so this answers libGDX's one device check, that
 * GL ES 2.0 is there.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
