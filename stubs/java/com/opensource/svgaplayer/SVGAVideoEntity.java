/*
 * Stand-in for com.opensource.svgaplayer.SVGAVideoEntity of the SVGA animation player, which no
 * registry serves. The stand-in renders no SVGA files, so the entity carries nothing.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    SVGAVideoEntity() {
    }
}
