/*
 * Holds a non-null File as a resource. get returns it as is, the size is always reported as 1, and
 * recycle does nothing.
 */
package image.file;

import java.io.File;

import util.Preconditions;

import engine.Resource;

public final class FileResource implements Resource {
    public final Object file;

    public FileResource(final File file) {
        super();
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        return (Class<File>) this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {
    }
}
