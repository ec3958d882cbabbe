/*
 * Declares an empty model class with no fields or methods.
 */
package com.chandreshtech.videostatus.downloader.model.story;

public class TrayModel {
}
