/*
 * A mutable holder for transfer progress: a percentage plus the current and total sizes, all
 * public and assignable after construction.
 */
package app.net.model;

/**
 * 进度信息
 */
public class Progress {
    public int progress;        //当前百分比
    public long currentSize;    //当前大小
    public long totalSize;      //总大小

    /**
     * Leaves all three fields at 0; subclass constructors rely on it.
     */
    public Progress() {}

    public Progress(int progress, long currentSize, long totalSize) {
        this.progress = progress;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Progress{");
        sb.append("progress=").append(progress);
        sb.append(", currentSize=").append(currentSize);
        sb.append(", totalSize=").append(totalSize);
        sb.append('}');
        return sb.toString();
    }
}
