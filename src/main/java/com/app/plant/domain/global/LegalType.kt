/*
 * Distinguishes the two legal documents: the privacy policy and the terms of use.
 */
package com.app.plant.domain.global

enum class LegalType {
    PRIVACY_POLICY,
    TERMS_OF_USE
}
