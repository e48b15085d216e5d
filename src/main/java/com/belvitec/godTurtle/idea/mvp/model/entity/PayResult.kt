package com.belvitec.godTurtle.idea.mvp.model.entity

/**
 * The map PayTask.payV2 answers: resultStatus ("9000" paid), result and memo.
 */
class PayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = rawResult?.get("resultStatus")
    var result: String? = rawResult?.get("result")
    var memo: String? = rawResult?.get("memo")

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
