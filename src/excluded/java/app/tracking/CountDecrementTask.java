/*
 * Timer task that reads the launch count under the same key and commits that value minus one
 * through the shared editor, so a count of 0 becomes -1.
 */
package app.tracking;

import android.content.SharedPreferences;

import java.util.TimerTask;

import app.captions.Pipeline;

public final class CountDecrementTask extends TimerTask {
   public final Pipeline pipeline;

   public CountDecrementTask(Pipeline pipeline) {
      this.pipeline = pipeline;
   }

   @Override
   public final void run() {
      Pipeline pipeline = this.pipeline;
      int count = ((SharedPreferences) pipeline.preferences).getInt("wm_in_cco4.2.2", 0);
      SharedPreferences.Editor editor = (SharedPreferences.Editor) pipeline.editor;
      editor.putInt("wm_in_cco4.2.2", count - 1);
      editor.commit();
   }
}
