/*
 * Mapped superclass for rows keyed by the inherited id and language plus reviewKey, carrying attr,
 * label and url columns. equals, hashCode and valueKey use only the three key fields, so they
 * identify a row. valueEquals first requires equal keys and then compares attr, label and url, so
 * it detects a row whose content changed.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.base;

import com.google.common.base.Objects;
import com.jalvonor.vod.common.tools.type.DdoKeyTools;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class AbstractCriticReview extends AbstractLocaleId {

    private static final long serialVersionUID = -7141201092694607566L;

    @Id
    @Column(name = "review_key", length = 128)
    public String reviewKey;

    @Column(name = "attr", length = 256)
    private String attr;

    @Column(name = "label", length = 256)
    private String label;

    @Column(name = "url", length = 1024)
    private String url;

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AbstractCriticReview that = (AbstractCriticReview)o;
        return Objects.equal(reviewKey, that.reviewKey) && Objects.equal(language, that.language) && Objects.equal(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(reviewKey, language, id);
    }

    @Override
    public String valueKey() {
        return DdoKeyTools.key(id, language, reviewKey);
    }

    @Override
    public boolean valueEquals(Object o) {
        if (!equals(o)){
            return false;
        }

        // This cast is reached only after equals has passed, which guarantees o is non-null and of
        // the same class.
        AbstractCriticReview that = (AbstractCriticReview)o;
        return Objects.equal(attr, that.attr) && Objects.equal(label, that.label) && Objects.equal(url, that.url);
    }
}
