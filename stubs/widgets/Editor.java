// Stand-in for the on-device app set ID client: one random ID per install, kept in preferences.
package widgets;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import tasks.TaskImpl;

public final class Editor {
    public final Context context;

    public Editor(Context context) {
        this.context = context;
    }

    public TaskImpl requestAppSetIdInfo() {
        SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
        String id = prefs.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_set_id", id).apply();
        }
        TaskImpl task = new TaskImpl();
        // The task completes at once with the bare ID string, while the Play services client
        // returns an AppSetIdInfo that holds the ID and its scope.
        task.setResult(id);
        return task;
    }
}
