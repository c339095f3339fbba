// Stand-in for the Matisse library (not served): its Glide thumbnail loader; the system picker that the
// stand-in opens draws its own thumbnails, so there is nothing for it to load.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
