/*
 * Holds the user identifier from a login result and gives it value semantics: two instances are
 * equal when their identifiers are equal, including both being null, and hashCode and toString are
 * derived from that identifier alone.
 */
package com.obraren.sceneadsdk.base.beans.ali;

import com.solvotor.shortvideo.StringHelper;

/**
 * 支付宝登录返回结果
 */
public class AliLoginResult {
    /**
     * 支付宝用户的唯一标识
     */
    private String aliUserId;

    protected boolean canEqual(Object other) {
        return other instanceof AliLoginResult;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AliLoginResult)) return false;
        AliLoginResult other = (AliLoginResult) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality, which keeps equals symmetric in both directions.
        if (!other.canEqual(this)) return false;
        String this$aliUserId = this.getAliUserId();
        String other$aliUserId = other.getAliUserId();
        if (this$aliUserId == null ? other$aliUserId != null : !this$aliUserId.equals(other$aliUserId)) return false;
        return true;
    }

    public String getAliUserId() {
        return this.aliUserId;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        String $aliUserId = this.getAliUserId();
        // A null id contributes 43 in place of a hash, so an instance with a null id hashes to 1 *
        // 59 + 43 = 102.
        result = result * PRIME + ($aliUserId == null ? 43 : $aliUserId.hashCode());
        return result;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }

    @Override
    public String toString() {
        return StringHelper.getString("") + this.getAliUserId() + StringHelper.getString("");
    }
}
