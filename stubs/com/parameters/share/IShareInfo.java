package com.parameters.share;

/**
 * Stand-in for the game SDK's share unit: an image or a web page.
 */
public interface IShareInfo {
}
