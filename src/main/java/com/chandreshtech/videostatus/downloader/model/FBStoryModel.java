/*
 * Declares an empty model class holding an empty nested node class.
 */
package com.chandreshtech.videostatus.downloader.model;

public class FBStoryModel {

    public static class NodeModel {
    }
}
