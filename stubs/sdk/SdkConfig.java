// Stand-in for the start-up task library's project: the tasks to run, in the order they were added.
package sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import a5.f_2;
import a5.g_2;

public final class SdkConfig {
    public final List<g_2> tasks;

    private SdkConfig(List<g_2> tasks) {
        this.tasks = Collections.unmodifiableList(tasks);
    }

    public static final class Builder {
        private final f_2.c_2 factory;
        private final List<g_2> tasks = new ArrayList<>();

        public Builder(f_2.c_2 factory) {
            this.factory = factory;
        }

        public Builder add(String id) {
            tasks.add(factory.create(id));
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(new ArrayList<>(tasks));
        }
    }
}
