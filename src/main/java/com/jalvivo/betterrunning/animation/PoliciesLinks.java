/*
 * Holds three non-null link strings with value equality: equals and hashCode both use all three
 * fields, so instances with the same strings act as one key in maps and sets.
 */
package com.jalvivo.betterrunning.animation;

import kotlin.jvm.internal.Intrinsics;

public final class PoliciesLinks {
    private final String termsLink;
    private final String billingTermsLink;
    private final String privacyPolicyLink;

    public final String getBillingTermsLink() {
        return this.billingTermsLink;
    }

    public final String getPrivacyPolicyLink() {
        return this.privacyPolicyLink;
    }

    public final String getTermsLink() {
        return this.termsLink;
    }

    /**
     * Each argument is null-checked before assignment, so the getters never return null.
     */
    public PoliciesLinks(String termsLink, String billingTermsLink, String privacyPolicyLink) {
        Intrinsics.checkParameterIsNotNull(termsLink, "termsLink");
        Intrinsics.checkParameterIsNotNull(billingTermsLink, "billingTermsLink");
        Intrinsics.checkParameterIsNotNull(privacyPolicyLink, "privacyPolicyLink");
        this.termsLink = termsLink;
        this.billingTermsLink = billingTermsLink;
        this.privacyPolicyLink = privacyPolicyLink;
    }

    @Override
    public boolean equals(Object other) {
        boolean same;
        // The same reference short-circuits to true; otherwise the other object must be a
        // PoliciesLinks with all three strings equal, and a mismatch or another type returns
        // false.
        if (this != other) {
            compare:
            {
                if (other instanceof PoliciesLinks) {
                    PoliciesLinks links = (PoliciesLinks) other;
                    if (Intrinsics.areEqual(this.termsLink, links.termsLink) && Intrinsics.areEqual(this.billingTermsLink, links.billingTermsLink) && Intrinsics.areEqual(this.privacyPolicyLink, links.privacyPolicyLink)) {
                        break compare;
                    }
                }

                same = false;
                return same;
            }
        }

        same = true;
        return same;
    }

    @Override
    public int hashCode() {
        String link = this.termsLink;
        // Combines the hashes as (terms*31 + billing)*31 + privacy, so swapping two links
        // generally changes the hash.
        int result = (link != null ? link.hashCode() : 0) * 31;
        link = this.billingTermsLink;
        int combined = (result + (link != null ? link.hashCode() : 0)) * 31;
        link = this.privacyPolicyLink;
        return combined + (link != null ? link.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text is labelled PoliciesLinksContainer, which is what appears in logs.
        return "PoliciesLinksContainer(termsLink=" + this.termsLink + ", billingTermsLink=" + this.billingTermsLink + ", privacyPolicyLink=" + this.privacyPolicyLink + ")";
    }
}
