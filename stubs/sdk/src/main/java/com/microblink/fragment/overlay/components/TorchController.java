package com.microblink.fragment.overlay.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.microblink.fragment.overlay.listener.verification.OverlayTorchStateListener;

/**
 * Stand-in for the BlinkID torch button of the scanning overlays: keeps the button, its icons,
 * the torch state and the listener, and shows the state's icon. The stand-in camera has no
 * torch, so once torch support is known the button is hidden.
 */
public class TorchController {

    private ImageView torchButton;
    private int torchOffIcon;
    private int torchOnIcon;
    private boolean torchOn;
    private OverlayTorchStateListener torchStateListener;

    public void setup(ImageView torchButton, ViewGroup recognizerRunnerView) {
        setup(torchButton, recognizerRunnerView, 0, 0);
    }

    /** torchButton may be null (no button); icon ids of 0 leave the button's image as it is. */
    public void setup(ImageView torchButton, ViewGroup recognizerRunnerView, int torchOffIcon, int torchOnIcon) {
        this.torchButton = torchButton;
        this.torchOffIcon = torchOffIcon;
        this.torchOnIcon = torchOnIcon;
        updateTorchState(torchOn);
    }

    public void setTorchStateListener(OverlayTorchStateListener listener) {
        this.torchStateListener = listener;
    }

    public void onTorchSupportStatusAvailable() {
        // The stand-in camera has no torch.
        if (torchButton != null) {
            torchButton.setVisibility(View.GONE);
        }
    }

    public void updateTorchState(boolean on) {
        torchOn = on;
        int icon = on ? torchOnIcon : torchOffIcon;
        if (torchButton != null && icon != 0) {
            torchButton.setImageResource(icon);
        }
    }
}
