/*
 * Completes a task-finish upload based only on the HTTP status: a code from 200 through 299 sends
 * progress 100 and then onComplete. Any other code, or a null listener, results in no callback at
 * all.
 */
package app.dradavo;

import functions.ValueConsumer;

final class StatusConsumer implements ValueConsumer {
	private final WaterPhotoUploader.WaterUploadListener listener;

	StatusConsumer(WaterPhotoUploader.WaterUploadListener listener) {
		this.listener = listener;
	}

	@Override
	public final void accept(Object o) throws Throwable {
		
		if (null != listener) {
			int code = (Integer) o;
			boolean success = 200 <= code
					&& 299 >= code;

			if (success) {
				listener.onProgress(100);
				listener.onComplete();
			}
		}
	}
}
