/*
 * sendLogs reads logcat's output on the calling thread, then opens the share chooser.
 */
package logging;

import android.app.Activity;
import android.content.Intent;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Shares the app's recent log through the system share sheet.
 */
public class LogSender {
    public static void sendLogs(Activity activity) {
        StringBuilder log = new StringBuilder();
        try {
            // -d dumps the buffer and exits instead of following it, and -t 500 keeps the last 500
            // lines, so readLine reaches an end.
            Process process = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-t", "500"});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    log.append(line).append('\n');
                }
            }
        } catch (Exception e) {
            // A failure appends the exception text, so the share still opens with whatever was
            // read plus the error.
            log.append(e);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, log.toString());
        activity.startActivity(Intent.createChooser(intent, "log"));
    }
}
