/*
 * Abstract service-side base for BitmapFetchTask; subclasses supply fetchBitmap.
 */
package app.cast2;

import app.cast.internal.ServiceStub;

public abstract class BitmapFetchTaskStub extends ServiceStub implements BitmapFetchTask {

	public static final int TYPE;

	static {
		TYPE = 0;
	}

	protected BitmapFetchTaskStub() {
		super(null);
	}
}
