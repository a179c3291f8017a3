/*
 * Converts values between pairs of parallel enums, one converter for each direction of each pair.
 * Each method switches on its argument and returns the constant of the other enum that is named in
 * the matching case; no lookup by name string or ordinal is involved. The class holds no fields,
 * so calls share no state and may come in any order. Methods are final, so a subclass cannot
 * change a mapping, while callers that use the LocalDataMapper interface can still be given
 * another implementation. Most converters return null for null, and each rejects an unmatched
 * constant through its default branch.
 */
package com.calsato.data.local.mappers;

import app.user.ParentRole;

import app.samples.CompletionStatus;

import app.automation.config.LockMode;

import app.device2.AccountType;

import com.calsato.shared.domain.config.model.Category;

import geofence.EntryType;

import app.model.AccessPolicy;
import app.model.ContentCategory;
import app.model.DeviceType2;
import app.model.GeofenceTrigger;
import app.model.LocalParentRole;
import app.model.OcrMode;
import app.model.ReviewStatus;
import app.model.SampleMode;
import app.model.UsageState;

import app.restrictions.PlaybackState;

import app.automation.config.CaptchaType;

import access.AccessState;

/**
 * Maps enums between the local model and the domain model, each constant to the constant of the
 * same name, so every mapping is one-to-one. Each method has an inverse in this class, so a round
 * trip gives back the input constant. A constant added to either enum of a pair needs a case in
 * both directions, or the default branch throws IllegalArgumentException at runtime.
 */
public class LocalDataMapperImpl implements LocalDataMapper {

    @Override
    public final ContentCategory toCategoryEntity(Category category) {
        // A null input yields null rather than an exception. The same rule holds for every method
        // here except the three noted above.
        if ( category == null ) {
            return null;
        }

        // Java accepts the return below without an initial value here, because every case assigns
        // this variable and the default branch throws, so no path reaches the return unassigned.
        ContentCategory contentCategory;

        // Case labels match by constant identity, not by ordinal, so reordering constants in
        // either enum leaves the result unchanged. Removing or renaming a constant that a case
        // names stops compilation rather than failing at runtime.
        switch ( category ) {
            case PROFANITY: contentCategory = ContentCategory.PROFANITY;
            break;
            case VIOLENCE: contentCategory = ContentCategory.VIOLENCE;
            break;
            case SEXUAL_CONTENT: contentCategory = ContentCategory.SEXUAL_CONTENT;
            break;
            case SUBSTANCE_ABUSE: contentCategory = ContentCategory.SUBSTANCE_ABUSE;
            break;
            case CUSTOM: contentCategory = ContentCategory.CUSTOM;
            break;
            // This is reached only when Category has a constant with no case above. The message
            // names that constant so the missing mapping can be found.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + category );
        }

        return contentCategory;
    }

    @Override
    public final DeviceType2 toSettingsEntity(AccountType accountType) {
        if ( accountType == null ) {
            return null;
        }

        DeviceType2 deviceType2;

        switch ( accountType ) {
            case ACCOUNT: deviceType2 = DeviceType2.ACCOUNT;
            break;
            case MANAGED: deviceType2 = DeviceType2.MANAGED;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + accountType );
        }

        return deviceType2;
    }

    @Override
    public final GeofenceTrigger toDomainSettings(EntryType entryType) {
        if ( entryType == null ) {
            return null;
        }

        GeofenceTrigger geofenceTrigger;

        switch ( entryType ) {
            case ENTRY: geofenceTrigger = GeofenceTrigger.ENTRY;
            break;
            case EXIT: geofenceTrigger = GeofenceTrigger.EXIT;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + entryType );
        }

        return geofenceTrigger;
    }

    @Override
    public final UsageState toPolicyEntity(PlaybackState playbackState) {
        if ( playbackState == null ) {
            return null;
        }

        UsageState usageState;

        switch ( playbackState ) {
            case UNKNOWN: usageState = UsageState.UNKNOWN;
            break;
            case PLAY: usageState = UsageState.PLAY;
            break;
            case PAUSE: usageState = UsageState.PAUSE;
            break;
            case EXPIRED: usageState = UsageState.EXPIRED;
            break;
            case SUSPENDED: usageState = UsageState.SUSPENDED;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + playbackState );
        }

        return usageState;
    }

    /**
     * This is the inverse of toAccountEntity. PARENT and CHILD map to themselves.
     */
    @Override
    public final ParentRole toDomainUserEntity(LocalParentRole localParentRole) {
        // Returning null here keeps null handling the same in both directions, since
        // toAccountEntity also returns null for null.
        if ( localParentRole == null ) {
            return null;
        }

        ParentRole parentRole;

        switch ( localParentRole ) {
            case PARENT: parentRole = ParentRole.PARENT;
            break;
            case CHILD: parentRole = ParentRole.CHILD;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + localParentRole );
        }

        return parentRole;
    }

    /**
     * There is no null guard here, unlike most methods in this class. Switching on a null enum
     * makes Java throw NullPointerException, so callers must pass a non-null value. The inverse,
     * toRuleEntity, returns null for null, so a null AccessState does not survive a round trip
     * back through this method.
     */
    @Override
    public final AccessState toDomainRuleEntity(AccessPolicy accessPolicy) {
        AccessState accessState;

        // There are eight cases, and toRuleEntity names the same eight in reverse. A constant
        // added to AccessPolicy alone reaches the default branch here, even though toRuleEntity
        // would still work for every existing AccessState.
        switch ( accessPolicy ) {
            case OPEN: accessState = AccessState.OPEN;
            break;
            case SCHEDULE_BLOCK: accessState = AccessState.SCHEDULE_BLOCK;
            break;
            case MANUAL_OPEN: accessState = AccessState.MANUAL_OPEN;
            break;
            case MANUAL_BLOCK: accessState = AccessState.MANUAL_BLOCK;
            break;
            case ALLOWANCE_PLAYING: accessState = AccessState.ALLOWANCE_PLAYING;
            break;
            case ALLOWANCE_PAUSED: accessState = AccessState.ALLOWANCE_PAUSED;
            break;
            case ALLOWANCE_EXPIRED: accessState = AccessState.ALLOWANCE_EXPIRED;
            break;
            case WEB_FILTER_PERMISSION_NEEDED: accessState = AccessState.WEB_FILTER_PERMISSION_NEEDED;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + accessPolicy );
        }

        return accessState;
    }

    /**
     * There is no null guard here either: a null ocrMode throws NullPointerException from the
     * switch instead of returning null. Its inverse, toGlossaryEntity, has the same requirement.
     */
    @Override
    public final CaptchaType toDomainDeviceEntity(OcrMode ocrMode) {
        CaptchaType captchaType;

        // UNKNOWN maps to UNKNOWN like OCR maps to OCR; a value with no case throws rather than
        // being treated as UNKNOWN.
        switch ( ocrMode ) {
            case UNKNOWN: captchaType = CaptchaType.UNKNOWN;
            break;
            case OCR: captchaType = CaptchaType.OCR;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + ocrMode );
        }

        return captchaType;
    }

    /**
     * This is the inverse of toUsageEntity. UNKNOWN, RANDOM and NORMAL map to themselves.
     */
    @Override
    public final LockMode toDeviceInfoEntity(SampleMode sampleMode) {
        // A null sampleMode returns null before the switch, which matches toUsageEntity, so null
        // passes through both directions unchanged.
        if ( sampleMode == null ) {
            return null;
        }

        LockMode lockMode;

        // For example, RANDOM becomes LockMode.RANDOM, and toUsageEntity maps that back to
        // SampleMode.RANDOM.
        switch ( sampleMode ) {
            case UNKNOWN: lockMode = LockMode.UNKNOWN;
            break;
            case RANDOM: lockMode = LockMode.RANDOM;
            break;
            case NORMAL: lockMode = LockMode.NORMAL;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + sampleMode );
        }

        return lockMode;
    }

    /**
     * Converts LockMode to SampleMode, and toDeviceInfoEntity is its inverse. Its three cases
     * mirror that method exactly.
     */
    @Override
    public final SampleMode toUsageEntity(LockMode lockMode) {
        if ( lockMode == null ) {
            return null;
        }

        SampleMode sampleMode;

        switch ( lockMode ) {
            case UNKNOWN: sampleMode = SampleMode.UNKNOWN;
            break;
            case RANDOM: sampleMode = SampleMode.RANDOM;
            break;
            case NORMAL: sampleMode = SampleMode.NORMAL;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + lockMode );
        }

        return sampleMode;
    }

    @Override
    public final AccessPolicy toRuleEntity(AccessState accessState) {
        if ( accessState == null ) {
            return null;
        }

        AccessPolicy accessPolicy;

        switch ( accessState ) {
            case OPEN: accessPolicy = AccessPolicy.OPEN;
            break;
            case SCHEDULE_BLOCK: accessPolicy = AccessPolicy.SCHEDULE_BLOCK;
            break;
            case MANUAL_OPEN: accessPolicy = AccessPolicy.MANUAL_OPEN;
            break;
            case MANUAL_BLOCK: accessPolicy = AccessPolicy.MANUAL_BLOCK;
            break;
            case ALLOWANCE_PLAYING: accessPolicy = AccessPolicy.ALLOWANCE_PLAYING;
            break;
            case ALLOWANCE_PAUSED: accessPolicy = AccessPolicy.ALLOWANCE_PAUSED;
            break;
            case ALLOWANCE_EXPIRED: accessPolicy = AccessPolicy.ALLOWANCE_EXPIRED;
            break;
            case WEB_FILTER_PERMISSION_NEEDED: accessPolicy = AccessPolicy.WEB_FILTER_PERMISSION_NEEDED;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + accessState );
        }

        return accessPolicy;
    }

    @Override
    public final OcrMode toGlossaryEntity(CaptchaType captchaType) {
        OcrMode ocrMode;

        switch ( captchaType ) {
            case UNKNOWN: ocrMode = OcrMode.UNKNOWN;
            break;
            case OCR: ocrMode = OcrMode.OCR;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + captchaType );
        }

        return ocrMode;
    }

    /**
     * This is the inverse of toUserEntity. FAILED is carried across like the other statuses.
     */
    @Override
    public final CompletionStatus toDomainCompletionStatus(ReviewStatus reviewStatus) {
        if ( reviewStatus == null ) {
            return null;
        }

        CompletionStatus completionStatus;

        // The four statuses map by name. For example, INCOMPLETE becomes
        // CompletionStatus.INCOMPLETE, and toUserEntity maps that back to ReviewStatus.INCOMPLETE.
        switch ( reviewStatus ) {
            case NOT_REQUIRED: completionStatus = CompletionStatus.NOT_REQUIRED;
            break;
            case INCOMPLETE: completionStatus = CompletionStatus.INCOMPLETE;
            break;
            case COMPLETE: completionStatus = CompletionStatus.COMPLETE;
            break;
            case FAILED: completionStatus = CompletionStatus.FAILED;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + reviewStatus );
        }

        return completionStatus;
    }

    @Override
    public final LocalParentRole toAccountEntity(ParentRole parentRole) {
        if ( parentRole == null ) {
            return null;
        }

        LocalParentRole localParentRole;

        switch ( parentRole ) {
            case PARENT: localParentRole = LocalParentRole.PARENT;
            break;
            case CHILD: localParentRole = LocalParentRole.CHILD;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + parentRole );
        }

        return localParentRole;
    }

    @Override
    public final ReviewStatus toUserEntity(CompletionStatus completionStatus) {
        if ( completionStatus == null ) {
            return null;
        }

        ReviewStatus reviewStatus;

        switch ( completionStatus ) {
            case NOT_REQUIRED: reviewStatus = ReviewStatus.NOT_REQUIRED;
            break;
            case INCOMPLETE: reviewStatus = ReviewStatus.INCOMPLETE;
            break;
            case COMPLETE: reviewStatus = ReviewStatus.COMPLETE;
            break;
            case FAILED: reviewStatus = ReviewStatus.FAILED;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + completionStatus );
        }

        return reviewStatus;
    }

    /**
     * Converts DeviceType2 back to AccountType as the inverse of toSettingsEntity. ACCOUNT and
     * MANAGED are its only cases.
     */
    @Override
    public final AccountType toDomainAccess(DeviceType2 deviceType2) {
        if ( deviceType2 == null ) {
            return null;
        }

        AccountType accountType;

        switch ( deviceType2 ) {
            case ACCOUNT: accountType = AccountType.ACCOUNT;
            break;
            case MANAGED: accountType = AccountType.MANAGED;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + deviceType2 );
        }

        return accountType;
    }

    /**
     * Converts ContentCategory back to Category as the inverse of toCategoryEntity. CUSTOM is
     * handled like the other four categories, with no extra data carried across.
     */
    @Override
    public final Category toDomainCategory(ContentCategory contentCategory) {
        if ( contentCategory == null ) {
            return null;
        }

        Category category;

        switch ( contentCategory ) {
            case PROFANITY: category = Category.PROFANITY;
            break;
            case VIOLENCE: category = Category.VIOLENCE;
            break;
            case SEXUAL_CONTENT: category = Category.SEXUAL_CONTENT;
            break;
            case SUBSTANCE_ABUSE: category = Category.SUBSTANCE_ABUSE;
            break;
            case CUSTOM: category = Category.CUSTOM;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + contentCategory );
        }

        return category;
    }

    @Override
    public final EntryType toDomainSku(GeofenceTrigger geofenceTrigger) {
        if ( geofenceTrigger == null ) {
            return null;
        }

        EntryType entryType;

        switch ( geofenceTrigger ) {
            case ENTRY: entryType = EntryType.ENTRY;
            break;
            case EXIT: entryType = EntryType.EXIT;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + geofenceTrigger );
        }

        return entryType;
    }

    /**
     * Converts UsageState back to PlaybackState as the inverse of toPolicyEntity. For example,
     * SUSPENDED becomes PlaybackState.SUSPENDED, and toPolicyEntity maps that back to
     * UsageState.SUSPENDED.
     */
    @Override
    public final PlaybackState toDomainPolicy(UsageState usageState) {
        if ( usageState == null ) {
            return null;
        }

        PlaybackState playbackState;

        switch ( usageState ) {
            case UNKNOWN: playbackState = PlaybackState.UNKNOWN;
            break;
            case PLAY: playbackState = PlaybackState.PLAY;
            break;
            case PAUSE: playbackState = PlaybackState.PAUSE;
            break;
            case EXPIRED: playbackState = PlaybackState.EXPIRED;
            break;
            case SUSPENDED: playbackState = PlaybackState.SUSPENDED;
            break;
            // The message concatenates the constant through its toString, which for an enum gives
            // the constant's name unless that enum overrides toString.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + usageState );
        }

        return playbackState;
    }
}
