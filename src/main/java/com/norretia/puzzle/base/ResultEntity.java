package com.norretia.puzzle.base;

import com.norretia.puzzle.util.ToastUtil;

/**
 * The envelope every server reply shares: {status, msg, results}. No field holds results: callers
 * read that part from the same JSON with parseData.
 */
public class ResultEntity {
    private int status;
    private String msg;

    /**
     * 0 is success for every endpoint.
     */
    public boolean isSuccess() {
        return status == 0;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Shows the server's message as a toast and returns it. Callers use it as the whole else
     * branch of isSuccess(), so without the toast a server error would go unseen.
     */
    public String getError() {
        ToastUtil.showShortToast(msg);
        return msg;
    }
}
