package listener;

import android.view.View;

import com.oblato.data.mode.job.JobListEntity;
import com.oblato.ui.adapter.custom.ProjectWorkAdapter;

/** Removes the job whose delete text was tapped from the project's job list. */
public final class JobClickListener implements View.OnClickListener {
    public final ProjectWorkAdapter adapter;
    public final JobListEntity job;

    public JobClickListener(ProjectWorkAdapter adapter, JobListEntity job) {
        this.adapter = adapter;
        this.job = job;
    }

    @Override
    public void onClick(View view) {
        adapter.v(adapter.a.indexOf(job));
    }
}
