// Stand-in for the GPU and the GL thread (Robolectric has neither): a GL20 and a GL10 that answer
// with fresh ids, a successful compile and link, the version "OpenGL ES 2.0" and defaults
// otherwise, and the GL thread's part of AndroidGraphics: surface created and changed once (this
// runs the game's create), then one onDrawFrame per frame, idling the main looper after each.
package com.me.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

public final class GlHost {
	public static final int WIDTH = 800, HEIGHT = 480;
	public static final float FRAME = 0.025f;
	private static final Field LAST_FRAME_TIME;

	static {
		try {
			LAST_FRAME_TIME = AndroidGraphics.class.getDeclaredField("lastFrameTime");
			LAST_FRAME_TIME.setAccessible(true);
		} catch (NoSuchFieldException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private static final AtomicInteger ids = new AtomicInteger();

	private GlHost() {
	}

	private static Object answer(String name, Object[] args, Class<?> type) {
		if ((name.startsWith("glCreate") || name.startsWith("glGen")) && type == int.class) return ids.incrementAndGet();
		if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
				&& ((Integer) args[1] == GL20.GL_COMPILE_STATUS || (Integer) args[1] == GL20.GL_LINK_STATUS)) {
			((IntBuffer) args[2]).put(0, 1);
		}
		if (name.equals("glGetString")) return "OpenGL ES 2.0";
		if (type == String.class) return "";
		if (type == boolean.class) return false;
		if (type == int.class) return 0;
		if (type == long.class) return 0L;
		if (type == float.class) return 0f;
		return null;
	}

	private static <T> T proxy(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(GlHost.class.getClassLoader(), new Class<?>[] {type},
				(p, method, args) -> answer(method.getName(), args, method.getReturnType())));
	}

	public static final GL10 GL10 = proxy(GL10.class);

	/** Plays the surface's creation for the activity's game: this runs the game's create(). */
	public static void start(AndroidApplication activity) {
		AndroidGraphics graphics = (AndroidGraphics) activity.getGraphics();
		graphics.setGL20(proxy(GL20.class));
		graphics.onSurfaceCreated(GL10, null);
		graphics.onSurfaceChanged(GL10, WIDTH, HEIGHT);
		idle();
	}

	/** Plays frames of FRAME seconds of game time each, each followed by the main thread's work. */
	public static void frames(int count) {
		AndroidGraphics graphics = (AndroidGraphics) Gdx.graphics;
		for (int i = 0; i < count; i++) {
			try {
				LAST_FRAME_TIME.setLong(graphics, System.nanoTime() - (long) (FRAME * 1e9));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			graphics.onDrawFrame(GL10);
			idle();
		}
	}

	/** Plays frames until the given seconds of game time have passed. */
	public static void seconds(float seconds) {
		frames(Math.round(seconds / FRAME));
	}

	/**
	 * Runs a lifecycle step on the main thread while a GL thread plays frames, since libGDX's pause
	 * and destroy wait for a frame.
	 */
	public static void withGlThread(Runnable step) throws InterruptedException {
		AndroidGraphics graphics = (AndroidGraphics) Gdx.graphics;
		AtomicBoolean done = new AtomicBoolean();
		Thread glThread = new Thread(() -> {
			while (!done.get()) {
				graphics.onDrawFrame(GL10);
				Thread.yield();
			}
		});
		glThread.start();
		try {
			step.run();
		} finally {
			done.set(true);
			glThread.join();
		}
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
