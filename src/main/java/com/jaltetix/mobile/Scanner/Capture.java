/*
 * Unchanged ZXing CaptureActivity subclass that ProduktList sets as its scan screen.
 */
package com.jaltetix.mobile.Scanner;

import com.journeyapps.barcodescanner.CaptureActivity;

public class Capture extends CaptureActivity {
}
