/*
 * Stand-in (stubs/): plain stand-in for one of the maker's calculator pages; see FeaturePage.
 */
package com.yynet.appfeature.feature;

public class FeatureCar extends FeaturePage {
}
