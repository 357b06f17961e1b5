package ifaa;

import android.content.Context;

import org.ifaa.android.manager.IFAAManager;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The shared connection to the device's IFAA manager; lock serialises the commands.
 */
public final class IfaaManager {
    public static IfaaManager instance;
    public static final Object lock = new Object();

    public final Context context;
    public final IFAAManager manager;

    public IfaaManager(Context context) {
        this.context = context;
        this.manager = IfaaManagerProvider.createManager(context);
    }

    public static synchronized IfaaManager getInstance(Context context) {
        if (instance == null) {
            instance = new IfaaManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Sends one command to the TEE; null when there is no TEE or no answer.
     */
    public JSONObject command(JSONObject command) {
        if (manager == null) {
            return null;
        }
        byte[] answer;
        synchronized (lock) {
            answer = manager.processCmd(context, command.toString().getBytes(StandardCharsets.UTF_8));
        }
        try {
            return answer == null ? null : new JSONObject(new String(answer, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return null;
        }
    }
}
