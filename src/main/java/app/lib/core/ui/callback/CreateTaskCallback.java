/*
 * Retrofit callback for the task creation request. A response stores its body as the activity's
 * taskId and shows it in tvLog; a failure shows only the error message and leaves taskId as it
 * was.
 */
package app.lib.core.ui.callback;

import com.hd.trans.ui.activity.PictureTransActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The picture translation test screen's task_create answer: keeps the task id and logs it. */
public class CreateTaskCallback implements Callback<String> {
    public final PictureTransActivity activity;

    public CreateTaskCallback(PictureTransActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // Overwrites any earlier taskId; a null body is stored as is and shown as "taskId = null"
        // by the string concatenation below.
        activity.taskId = response.body();
        activity.tvLog.setText("taskId = " + activity.taskId);
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        activity.tvLog.setText("createTask: " + t.getMessage());
    }
}
