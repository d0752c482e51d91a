// Stand-in for the ads SDK's load error (not served).
package n2;

/**
 * Empty here; the ads SDK's LoadAdError carries a code, a message and a domain.
 */
public class i_2 {
}
