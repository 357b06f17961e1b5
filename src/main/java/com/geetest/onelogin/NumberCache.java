/*
 * Keeps a process-wide cache of 11-character numbers, stored encrypted in RecordDatabase and held
 * decoded in memory in a NumberCollection ordered newest first. The singleton constructor runs
 * initCache, which decodes every stored record. cacheNumber encodes a number with a 32-character
 * key, then either refreshes an existing entry's time or inserts a new one, trimming both the
 * store and the list to 100. Public methods lock the instance, so the store and the list change
 * together. Disabling clears both.
 */
package com.geetest.onelogin;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * NumberCache — 号码缓存管理器
 */
public class NumberCache{
    /**
     * Volatile, so the double-checked lock in getInstance cannot publish a partly built instance.
     */
    private static volatile NumberCache instance = null;
    private boolean enabled = true;
    private boolean initialized = false;
    private RecordDatabase store;
    private NumberCollection numbers;
    /**
     * Swap partners for indexes 1 to 9; no value exceeds 10, so any array passed through the swaps
     * needs at least 11 chars.
     */
    private static final int[] evenSwapOffsets = new int[]{
            2, 4, 6, 8, 10, 8, 8, 10, 10
    };
    private static final int[] oddSwapOffsets = new int[]{
            6, 6, 7, 6, 8, 7, 9, 9, 10
    };

    private NumberCache() {
        this.numbers = new NumberCollection();
        this.initCache();
    }

    /**
     * Reverses encodeNumber: the first and last 16 chars rebuild the same 32-char key, whose
     * shortHash is the AES key for the middle part. Any exception is caught and yields "", which
     * initCache treats as a record to skip. This covers a string under 32 chars failing in
     * substring, or a decrypted value under 11 chars failing in the swaps.
     */
    private String decodeNumber(String encodeNumber) {
        // decoded value layout: 16 key chars + payload + 16 key chars
        StringBuffer debugLog = new StringBuffer();
        String result;

        try {
            if (TextUtils.isEmpty(encodeNumber)) {
                result = "";
            } else {
                debugLog.append("c:" + encodeNumber);

                String realString = Base64Util.decode(encodeNumber);
                debugLog.append("\nv:" + realString);
                int strLen = realString.length();
                String firstPart = realString.substring(0, 16);
                String lastPart = realString.substring(strLen - 16);
                debugLog.append("\np1:" + firstPart);
                debugLog.append("\np2:" + lastPart);
                String aesContent = realString.substring(16, strLen - 16);
                debugLog.append("\nan:" + aesContent);
                String keySource = firstPart + lastPart;
                debugLog.append("\np:" + keySource);
                String aesKey = TokenParamBuilder.shortHash(keySource);
                debugLog.append("\nak:" + aesKey);
                String aesResult = AesUtil.decryptBase64(aesContent, aesKey);
                debugLog.append("\nn1:" + aesResult);

                result = shuffleString(aesResult);
                debugLog.append("\nn2:" + result);

                Logger.debug("gn:" + debugLog.toString());
            }
            return result;
        } catch (Exception debugEx) {
            Logger.debug("gn exception:" + debugEx + " " + debugLog.toString());
            return "";
        }
    }

    /**
     * Keeps one entry per number: a known number only has its time updated, in both the store and
     * the list. A new number is inserted and the store is then trimmed; for example, 103 rows
     * gives deleteOldest(3), leaving 100. addNumber caps the in-memory list the same way.
     */
    private void saveNumber(String phoneNumber, long timestamp, String encryptedData) {
        NumberItem item = NumberCollection.findItem(this.numbers, phoneNumber);
        long itemId;
        if (item != null) {
            itemId = item.getItemId();
            this.store.updateTime(itemId, timestamp);
            this.numbers.updateItemTime(item, timestamp);
        } else {
            itemId = this.store.insertRecord(encryptedData, timestamp);
            int recordCount = this.store.count();
            if (recordCount > 100) {
                int deleteCount = recordCount - 100;
                this.store.deleteOldest(deleteCount);
            }

            this.numbers.addNumber(itemId, phoneNumber, timestamp);
        }

    }

    /**
     * Applies one of three fixed swap sequences to indexes 1 to 10, picked by nextInt(3). A value
     * of 1 runs the literal swaps, 2 runs the oddSwapOffsets pairs forward, and 0 runs the
     * evenSwapOffsets pairs in reverse. Index 0 is never touched.
     */
    private void shuffleChars(char[] chars) {
        int i = (new Random()).nextInt(3);
        if ((i & 1) > 0) {
            swapChars(chars, 1, 6);
            swapChars(chars, 2, 6);
            swapChars(chars, 3, 7);
            swapChars(chars, 4, 6);
            swapChars(chars, 5, 8);
            swapChars(chars, 6, 7);
            swapChars(chars, 7, 9);
            swapChars(chars, 8, 9);
            swapChars(chars, 9, 10);
        } else if ((i & 2) > 0) {
            for (int idx = 0; idx < oddSwapOffsets.length; ++idx) {
                int target = idx + 1;
                swapChars(chars, target, oddSwapOffsets[idx]);
            }
        } else {
            for (int idx = evenSwapOffsets.length - 1; idx >= 0; --idx) {
                int target = idx + 1;
                swapChars(chars, target, evenSwapOffsets[idx]);
            }
        }
    }

    /**
     * XOR swap: mask is a^b, so a^mask gives b and b^mask gives a, and the two chars trade places.
     * Equal indexes give a zero mask and change nothing. An index past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    private void swapChars(char[] chars, int indexA, int indexB) {
        char first = chars[indexA];
        char second = chars[indexB];
        int mask = first ^ second;
        chars[indexA] = (char) (first ^ mask);
        chars[indexB] = (char) (second ^ mask);
    }

    /**
     * The unlocked null check skips locking once the instance exists. The second check inside the
     * lock stops two threads that both saw null from each building one.
     */
    public static NumberCache getInstance() {
        if (instance == null) {
            synchronized (NumberCache.class) {
                if (instance == null) {
                    instance = new NumberCache();
                }
            }
        }

        return instance;
    }

    /**
     * Returns "" unless the key is exactly 32 chars and the number exactly 11, the length the
     * swaps need. The rearranged number is AES-encrypted with shortHash(cacheKey), then placed
     * between the key's two 16-char halves. This lets decodeNumber rebuild the key from the ends
     * alone. Any exception also yields "".
     */
    private String encodeNumber(String cacheKey, String number) {
        if (!TextUtils.isEmpty(cacheKey) && !TextUtils.isEmpty(number) && cacheKey.length() == 32 && number.length() == 11) {
            StringBuffer logBuf = new StringBuffer();

            String result;
            try {
                logBuf.append("p:" + cacheKey);
                logBuf.append("\nn1:" + number);
                String shuffled = this.unshuffleString(number);

                logBuf.append("\nn2:" + shuffled);
                String aesKey = TokenParamBuilder.shortHash(cacheKey);
                logBuf.append("\nak:" + aesKey);
                String encrypted = AesUtil.encryptToBase64Safe(shuffled, aesKey);
                logBuf.append("\nan:" + encrypted);
                String part1 = cacheKey.substring(0, 16);
                String part2 = cacheKey.substring(16);
                logBuf.append("\np1:" + part1);
                logBuf.append("\np2:" + part2);
                String combined = part1 + encrypted + part2;
                result = Base64Util.encode(combined);
                logBuf.append("\nc:" + result);

                Logger.debug("sn:" + logBuf.toString());
            } catch (Exception ex) {
                Logger.debug("sn exception:" + ex + " " + logBuf.toString());
                result = "";
            }

            return result;
        } else {
            return "";
        }
    }


    /**
     * Picks one of two fixed sequences with nextBoolean: false runs the evenSwapOffsets pairs
     * forward, and true runs the literal swaps. Both touch only indexes 1 to 10.
     */
    private void unshuffleChars(char[] chars) {
        boolean random = (new Random()).nextBoolean();
        if (!random) {
            for (int idx = 0; idx < evenSwapOffsets.length; ++idx) {
                int targetIndex = idx + 1;
                swapChars(chars, targetIndex, evenSwapOffsets[idx]);
            }
        } else {
            swapChars(chars, 1, 2);
            swapChars(chars, 2, 4);
            swapChars(chars, 3, 6);
            swapChars(chars, 4, 8);
            swapChars(chars, 5, 10);
            swapChars(chars, 6, 8);
            swapChars(chars, 7, 8);
            swapChars(chars, 8, 10);
            swapChars(chars, 9, 10);
        }
    }
    private String shuffleString(String input) {
        char[] chars = input.toCharArray();
        shuffleChars(chars);
        return new String(chars);
    }


    private String unshuffleString(String input) {
        char[] chars = input.toCharArray();
        unshuffleChars(chars);
        return new String(chars);
    }

    /**
     * The initialized flag stays set, so a later initCache call does not reload from the store.
     */
    public synchronized void clearCache() {
        this.numbers.clear();
        this.store.clearAll();
    }

    /**
     * Does nothing when disabled, when the key is not 32 chars, when the number is not 11 chars,
     * or when encoding returns "". Otherwise the entry is stamped with the current wall-clock
     * time, which puts it at the head of the list.
     */
    public synchronized void cacheNumber(String cacheKey, String number) {
        if (!this.enabled) {
            return;
        }

        if (!TextUtils.isEmpty(cacheKey) && !TextUtils.isEmpty(number) && cacheKey.length() == 32 && number.length() == 11) {
            String results = encodeNumber(cacheKey, number);
            if (!TextUtils.isEmpty(results)) {
                long timestamp = System.currentTimeMillis();
                saveNumber(number, timestamp, results);
                return;
            }
            return;
        }
        return;
    }

    /**
     * Turning the cache off also wipes the store, so turning it back on starts empty.
     */
    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            clearCache();
        }

    }

    /**
     * Scans at most the first 100 items, newest first. A non-empty prefix keeps numbers containing
     * it anywhere, so "456" matches "12345678901".
     */
    public synchronized List getCachedNumbers( String prefix) {
        List results = this.numbers.listNumbers(prefix);

        return results;
    }

    public synchronized String getLatestNumber() {
        return this.numbers.getFirstNumber();
    }

    /**
     * Runs from the constructor, so later calls return at once. A null result from queryAll counts
     * as no records. Records decoding to "" are dropped; the rest keep their database id so
     * saveNumber can later update that row.
     */
    public synchronized void initCache() {
        Logger.debug("CacheNumber initAll");
        if (this.initialized) {
            return;
        }

        MethodTimer.getInstance().startTiming("initCacheNumber");
        this.store = RecordDatabase.getInstance(AppContextHolder.getContext());
        List storedRecords = this.store.queryAll();
        int recordCount = 0;
        if (storedRecords != null) {
            recordCount = storedRecords.size();
        }

        List itemList = new ArrayList();
        if (recordCount > 0) {
            for (int idx = 0; idx < recordCount; ++idx) {
                RecordEntry entry = (RecordEntry) storedRecords.get(idx);
                String decryptedNumber = decodeNumber(entry.getNumber());
                if (!TextUtils.isEmpty(decryptedNumber)) {
                    long entryTimestamp = entry.getTime();
                    NumberItem newItem = new NumberItem(entry.getId(), decryptedNumber, entryTimestamp);
                    itemList.add(newItem);
                }
            }

            this.numbers.loadItems(itemList);
        }

        this.initialized = true;
        MethodTimer.getInstance().endTiming("initCacheNumber");
        Logger.debug("initAll size=" + itemList.size());
    }


    /**
     * compareByTime returns -1 when this item is newer, so sorting puts the most recent first.
     * compareTo casts its argument, so comparing with anything but a NumberItem throws
     * ClassCastException.
     */
    public static final class NumberItem implements Comparable{
        private long itemId;
        private String number;
        private long time;

        public NumberItem(long id, String phoneNumber, long timestamp) {
            this.itemId = id;
            this.number = phoneNumber;
            this.time = timestamp;
        }

        public int compareByTime(NumberItem other) {
            if (this.time > other.time) {
                return -1;
            } else {
                return this.time == other.time ? 0 : 1;
            }
        }

        public long getItemId() {
            return this.itemId;
        }

        public String getNumber() {
            return this.number;
        }

        /**
         * Changing the time alone leaves the list out of order, which is why updateItemTime
         * re-sorts right after this call.
         */
        public static long setTime(NumberItem item, long timestamp) {
            item.time = timestamp;
            return timestamp;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("NumberItem{");
            builder.append("id=");
            builder.append(this.itemId);
            builder.append(", number='");
            builder.append(this.number);
            builder.append('\'');
            builder.append(", time=");
            builder.append(this.time);
            builder.append('}');
            return builder.toString();
        }

        @Override
        public int compareTo(Object other) {
            return this.compareByTime((NumberItem) other);
        }
    }


    public static final class NumberCollection {
        private List items = new ArrayList();

        public static NumberItem findItem(NumberCollection collection, String number) {
            return collection.findItemByNumber(number);
        }

        /**
         * Linear scan returning the first item whose number is equal, or null when none matches or
         * the scan throws.
         */
        private synchronized NumberItem findItemByNumber(String number) {
            try {
                int listSize = this.items.size();
                for (int idx = 0; idx < listSize; ++idx) {
                    NumberItem currentItem = (NumberItem) this.items.get(idx);
                    if (currentItem.getNumber().equals(number)) {
                        return currentItem;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return null;
        }

        public synchronized List listNumbers(String prefix) {
            ArrayList result = new ArrayList();
            try {
                int listSize = this.items.size();
                if (TextUtils.isEmpty(prefix)) {
                    for (int idx = 0; idx < listSize && idx < 100; ++idx) {
                        NumberItem currentItem = (NumberItem) this.items.get(idx);
                        result.add(currentItem.getNumber());
                    }
                } else {
                    for (int idx = 0; idx < listSize && idx < 100; ++idx) {
                        NumberItem currentItem = (NumberItem) this.items.get(idx);
                        if (currentItem.getNumber().contains(prefix)) {
                            result.add(currentItem.getNumber());
                        }
                    }
                }
            } catch (Exception ex) {
                ErrorReporter.logError(ex);
            }

            return result;
        }

        public synchronized void clear() {
            this.items.clear();
        }

        /**
         * At 100 items it removes the last one, at index 99, then inserts at the front, so the
         * size stays at 100. Inserting at index 0 keeps the newest-first order only because new
         * items carry the current time.
         */
        public synchronized void addNumber(long id, String number, long timestamp) {
            try {
                int currentSize = this.items.size();

                while (currentSize >= 100) {
                    this.items.remove(currentSize - 1);
                    --currentSize;
                }

                NumberItem newItem = new NumberItem(id, number, timestamp);
                this.items.add(0, newItem);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        public synchronized void updateItemTime(NumberItem item, long newTime) {
            try {
                NumberItem.setTime(item, newTime);
                Collections.sort(this.items);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        /**
         * Appends, then sorts; items already present stay, and duplicate numbers are not merged.
         */
        public synchronized void loadItems(List itemList) {
            this.items.addAll(itemList);
            if (this.items.size() > 0) {
                Collections.sort(this.items);
            }
            Logger.debug("NumberCollection initAll");
        }

        public synchronized String getFirstNumber() {
            if (this.items.size() > 0) {
                NumberItem firstItem = (NumberItem) this.items.get(0);
                return firstItem.getNumber();
            } else {
                return "";
            }
        }

    }
}
