/*
 * Mapped superclass that adds language as an extra key column to the AbstractPersonAward fields,
 * so each language gets its own award row. equals, hashCode and valueKey all use language, event,
 * category, year and id. valueEquals requires the parent's value check and key equality to both
 * pass.
 */
package com.jalvonor.vod.meta.model.database.ddo.person;

import com.google.common.base.Objects;
import com.jalvonor.vod.common.tools.type.DdoKeyTools;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * 此为 AbstractPersonAward 类的多语言类，
 * 语言作为主键的一部分
 *
 */
@MappedSuperclass
public class AbstractPersonAwardI18N extends AbstractPersonAward {

    private static final long serialVersionUID = 2045812602189553801L;

    /**
     * Defaults to an empty string, so the language key column is not null on a new object.
     */
    @Id
    @Column(name = "language", length = 16)
    public String language = "";

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a PersonAwardES and a PersonAwardPT with identical fields are
        // never equal.
        if (o == null || getClass() != o.getClass()) return false;
        AbstractPersonAwardI18N that = (AbstractPersonAwardI18N) o;
        return Objects.equal(language, that.language) && Objects.equal(event, that.event) &&
                Objects.equal(category, that.category) && Objects.equal(year, that.year) && Objects.equal(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(language, event, category, year, id);
    }

    @Override
    public String valueKey() {
        return DdoKeyTools.key(this.language,
                this.id,
                this.year,
                this.event,
                this.category);

    }


    @Override
    public boolean valueEquals(Object o) {
        // The parent's value comparison runs first; if it returns false, the result is false.
        if (!super.valueEquals(o)) {
            return false;
        }
        // Key equality also guarantees that o is non-null and of the same class, so the cast below
        // cannot fail.
        if (!this.equals(o)) {
            return false;
        }

        AbstractPersonAwardI18N that = (AbstractPersonAwardI18N) o;
        return Objects.equal(language, that.language);
    }
}
