package com.microblink.uisettings;

/**
 * Stand-in for the BlinkID UI settings of the two-sided card overlay: the same step texts as the
 * document verification settings (it reads only the instructions of each side).
 */
public class BlinkCardUISettings extends DocumentVerificationUISettings {
}
