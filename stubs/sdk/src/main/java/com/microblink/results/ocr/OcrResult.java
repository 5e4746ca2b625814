package com.microblink.results.ocr;

/**
 * Stand-in for the BlinkID OCR result (the characters read from an image), as a type only: the
 * in-tree MRTD results return it. The stand-in has no OCR engine and never makes one.
 */
public class OcrResult {
}
