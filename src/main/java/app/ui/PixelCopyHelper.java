package app.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

public final class PixelCopyHelper {
    public static final PixelCopyHelper instance = new PixelCopyHelper();

    public final void captureView(View view, Window window, CaptureListener captureListener) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int x = location[0];
        int y = location[1];
        // Window coordinates, matching the window used as the copy source.
        Rect rect = new Rect(x, y, view.getWidth() + x, view.getHeight() + y);
        // This thread receives the copy callback, and notifyCopyResult quits it afterwards.
        HandlerThread handlerThread = new HandlerThread(PixelCopyHelper.class.getSimpleName());
        handlerThread.start();
        // The window form of PixelCopy exists from API 26. Below that, the capture is reported as
        // failed and the thread quit at once.
        if (Build.VERSION.SDK_INT >= 26) {
            PixelCopy.request(window, rect, bitmap, (copyResult) -> notifyCopyResult(captureListener, bitmap, handlerThread, copyResult), new Handler(handlerThread.getLooper()));
        } else {
            notifyCopyResult(captureListener, bitmap, handlerThread, PixelCopy.ERROR_UNKNOWN);
        }
    }

    public static final void notifyCopyResult(CaptureListener listener, Bitmap bitmap, HandlerThread handlerThread, int copyResult) {
        // 0 is PixelCopy.SUCCESS. Any other code reports a failure.
        if (copyResult == 0) {
            listener.onCaptured(bitmap);
        } else {
            listener.onCaptureFailed();
        }
        // From API 26 listener callbacks run on the handler thread, not the main thread.
        // quitSafely lets pending messages finish first.
        handlerThread.quitSafely();
    }

    public interface CaptureListener {
        void onCaptureFailed();

        void onCaptured(Bitmap bitmap);
    }
}
