package com.ixlator.tasklist;

/**
 * 任务列表
 */
class TaskListPlaceholder {
}
