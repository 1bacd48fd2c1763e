/*
 * Marker interface with no members, implemented by both path items and shape items.
 */
package cn.hzw.graffiti;

public interface GraffitiItem {
}
