/*
 * Progress that also carries a result of type T; its constructor sets only the result, leaving the
 * percentage and sizes at 0 until assigned.
 */
package app.net.model;

/**
 * 带结果的进度信息
 */
public final class ProgressWithResult<T> extends Progress {


    public ProgressWithResult(T result) {
        this.result = result;
    }

    public T result;

    @Override
    public String toString() {
        // The prefix reads ProgressT rather than the class name.
        final StringBuilder sb = new StringBuilder("ProgressT{");
        sb.append("progress=").append(progress);
        sb.append(", currentSize=").append(currentSize);
        sb.append(", totalSize=").append(totalSize);
        sb.append(", result=").append(result);
        sb.append('}');
        return sb.toString();
    }
}
