/*
 * Serializable holder for a list of SquareCategoryEntity.RankType, which is itself Serializable,
 * so the list can travel where a Serializable is required.
 */
package com.evsaro.night.reader.entity;

import java.io.Serializable;
import java.util.List;

public class RankTypeWrap implements Serializable {

    private List<SquareCategoryEntity.RankType> rank_type;

    public List<SquareCategoryEntity.RankType> getRank_type() {
        return rank_type;
    }

    public void setRank_type(List<SquareCategoryEntity.RankType> rank_type) {
        this.rank_type = rank_type;
    }
}
