// Stand-in for the Baidu OCR SDK (not served): the error its listener receives.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
}
