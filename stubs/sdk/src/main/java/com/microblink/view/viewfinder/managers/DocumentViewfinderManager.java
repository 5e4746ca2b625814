package com.microblink.view.viewfinder.managers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.microblink.view.viewfinder.ViewfinderShapeView;

/**
 * Stand-in for the BlinkID splash of the document overlay's viewfinder: a splash fills the
 * viewfinder with a colour and shows a message and an icon; clearing it fades the message and
 * icon out, removes the fill and then runs the given callback.
 */
public class DocumentViewfinderManager {

    private final ViewfinderShapeView viewfinder;
    private final TextView message;
    private final ImageView icon;

    public DocumentViewfinderManager(ViewfinderShapeView viewfinder, TextView message, ImageView icon) {
        this.viewfinder = viewfinder;
        this.message = message;
        this.icon = icon;
    }

    public void showSplashScreen(String text, int iconResource, int colorResource) {
        viewfinder.setBackgroundColor(viewfinder.getContext().getColor(colorResource));
        message.setText(text);
        icon.setImageResource(iconResource);
        for (View view : new View[] {message, icon}) {
            view.animate().cancel();
            view.setAlpha(1f);
            view.setVisibility(View.VISIBLE);
        }
    }

    public void clearSplashScreen(int startDelay, int duration, final Runnable onCleared) {
        icon.animate().alpha(0f).setStartDelay(startDelay).setDuration(duration);
        message.animate().alpha(0f).setStartDelay(startDelay).setDuration(duration).withEndAction(() -> {
            message.setVisibility(View.INVISIBLE);
            icon.setVisibility(View.INVISIBLE);
            viewfinder.setBackground(null);
            onCleared.run();
        });
    }
}
