// Stand-in for the ad service's Ad type (the real service is not rebuilt here): only what Tools uses.
package com.google.ads;

/**
 * Declares no methods here, unlike the real Ad interface.
 */
public interface Ad {
}
